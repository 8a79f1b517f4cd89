/*
 * Observable state for step two of circle creation: the uploaded logo URL and the circle name.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calverex.social.circle.BR;

/**
 * 创建社圈第二步：圈子图片（已上传的地址）与名称（双向绑定）
 */
public class CreateCircleStep2VM extends BaseObservable {

    @Bindable
    private String logoUrl;
    @Bindable
    private String name;

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        notifyPropertyChanged(BR.logoUrl);
    }

    public String getName() {
        return name;
    }

    /**
     * With two-way binding, the layout writes edits back through this setter; the notice keeps
     * other views bound to name in step.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }
}
