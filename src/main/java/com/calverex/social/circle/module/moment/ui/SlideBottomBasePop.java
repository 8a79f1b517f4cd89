/*
 * Bottom-anchored popup that turns a list of button labels into one inflated row each and reports
 * the tapped label through BaseOnButtonClickListener. The first constructor builds the rows in
 * bindEvent. The second constructor then turns on a select mode, in which a check icon marks the
 * current row, taps move the mark except on the row marked invalid, and undoLastSelect moves it
 * back. selectIndex and preSelectIndex hold the current and previous choice, and selectItem
 * redraws the icons from selectIndex.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calverex.social.circle.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SlideBottomBasePop extends BasePopupWindow implements
        View.OnClickListener {

    private ViewGroup rootView;

    private Context context;

    private List<String> btnNames; // 按钮文字
    private TextView tv_cancel;

    private BaseOnButtonClickListener clickListener;

    /**
     * 是否选择模式
     */
    private boolean selectMode = false;
    private LinearLayout itemsRootView;
    /**
     * 用于选择模式记录显示的选中按钮
     */
    private List<View> itemViews;
    /**
     * 选择模式选中索引
     */
    private int selectIndex = -1;
    /**
     * 无效的选中索引
     */
    private int invalidSelectIndex = -1;
    /**
     * 选择模式用前一次选择的索引
     */
    private int preSelectIndex = -1;

    private boolean showCancel = false; //是否显示取消按钮

    public SlideBottomBasePop(Context context, List<String> btnNames, BaseOnButtonClickListener listener, boolean showCancel) {
        super(context);
        this.context = context;
        this.clickListener = listener;
        this.btnNames = btnNames;
        this.showCancel = showCancel;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    public SlideBottomBasePop(Context context, List<String> btnNames, int selectIndex, int invalidSelectIndex, BaseOnButtonClickListener listener) {
        this(context, btnNames, listener, false);
        // Select mode is enabled only for an index inside the button list; an out-of-range index,
        // such as 3 with three buttons, leaves a plain menu and ignores invalidSelectIndex.
        if (selectIndex >= 0 && selectIndex < btnNames.size()) {
            selectMode = true;
            this.selectIndex = selectIndex;
            preSelectIndex = selectIndex;
            this.invalidSelectIndex = invalidSelectIndex;
            // Needed because the selectItem call inside bindEvent ran while selectMode was still
            // false and did nothing; with index 1 of three rows, only row 1 shows its icon after
            // this call.
            selectItem();
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.nim_menu_dialog);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides the content in vertically over 500 ms; the dismiss animation uses the same values
        // reversed.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    private void bindEvent() {
        rootView = (ViewGroup) getContentView();
        itemsRootView = (LinearLayout) findViewById(R.id.menu_dialog_items_root);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);

        // 使用容器存放每一条按钮区域
        // Collected in every mode: the select-mode constructor turns select mode on only after
        // this has run.
        itemViews = new ArrayList<>();

        for (int i = 0; i < btnNames.size(); i++) {
            // 加载一条按钮区域
            View itemView = View.inflate(context, R.layout.nim_menu_dialog_item, null);
            // 设置按钮文字
            ((TextView) itemView.findViewById(R.id.menu_button)).setText(btnNames.get(i));
            // The row's position is stored as an Integer tag, and onClick reads it back to find
            // both the label and the index to select.
            itemView.setTag(i);
            itemView.setOnClickListener(this);
            // 添加到容器中
            itemViews.add(itemView);
            // 添加到按钮布局中
            itemsRootView.addView(itemView);
        }

        selectItem(); // 执行一次选择操作

        // A tap that reaches the root view itself, rather than a row, closes the popup.
        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * 恢复上一次选择的条目
     */
    public void undoLastSelect() {
        // preSelectIndex is not changed here, so calling this twice restores the same row both
        // times.
        if (selectMode && preSelectIndex >= 0 && preSelectIndex < btnNames.size()) {
            selectIndex = preSelectIndex;
            selectItem();
        }
    }

    /**
     * 选择其中一条新项目
     */
    private void selectItem() {
        // Leaves the views untouched outside select mode, for an index outside the list, or before
        // any row has been inflated.
        if (!selectMode || selectIndex < 0 || selectIndex >= btnNames.size()
                || itemViews == null || itemViews.isEmpty()
                ) {
            return;
        }
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).findViewById(R.id.menu_select_icon).setVisibility(selectIndex == i ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        // A tap on invalidSelectIndex keeps the current selection but still reports its label
        // below. For example, with row 1 selected, tapping row 2 sets preSelectIndex to 1 and
        // selectIndex to 2.
        if (selectMode && index != invalidSelectIndex) {
            preSelectIndex = selectIndex;
            selectIndex = index;
            selectItem();
        }

        String btnName = btnNames.get(index);
        if (clickListener != null) {
            clickListener.onButtonClick(btnName);
        }
    }

    /**
     * 按钮点击接口
     */
    public interface BaseOnButtonClickListener {
        void onButtonClick(String btnName);
    }
}
