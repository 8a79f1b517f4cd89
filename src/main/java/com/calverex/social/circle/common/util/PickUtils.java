/*
 * Shows a one-column options picker. The items are copied into the shared static listStr so the
 * selection callback can look up the chosen index.
 */
package com.calverex.social.circle.common.util;

import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calverex.social.circle.common.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 单列选择弹窗
 */
public class PickUtils {
    /**
     * 当前弹窗的选项，回调里按选中的下标取值
     */
    public static List<String> listStr = new ArrayList<>();

    public static void selectPop(View anchor, String title, String[] items, OnOptionsSelectListener listener) {
        // listStr is replaced on every call, so it always holds the items of the most recently
        // opened picker.
        listStr = new ArrayList<>(Arrays.asList(items));
        OptionsPickerView picker = new OptionsPickerBuilder(Util.getActivity(anchor), listener)
                .setTitleText(title)
                .build();
        // Null second and third lists leave a single column.
        picker.setPicker(listStr, null, null);
        picker.show();
    }
}
