/*
 * One interest sub-category label for the step-one picker, set at construction and observable
 * afterwards.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calverex.social.circle.BR;

/**
 * 创建社圈第一步「兴趣爱好」下的子分类
 */
public class IntrestingItemVM extends BaseObservable {

    @Bindable
    private String content;

    public IntrestingItemVM(String content) {
        // Set without a notice, because no view is bound to the item yet at construction.
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }
}
