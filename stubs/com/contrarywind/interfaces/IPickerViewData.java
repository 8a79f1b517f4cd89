// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind.interfaces, not served): an option that gives
// the text the picker shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
