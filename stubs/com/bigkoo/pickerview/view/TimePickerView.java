// Stand-in for Android-PickerView's TimePickerView (not served): the code only declares a field of this type.
package com.bigkoo.pickerview.view;

public class TimePickerView {
}
