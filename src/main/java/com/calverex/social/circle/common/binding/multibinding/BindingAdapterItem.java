/*
 * Lets a multi-type list use each item's layout id as its view type.
 */
package com.calverex.social.circle.common.binding.multibinding;

/**
 * 多类型列表的条目：返回条目所用的布局 id
 */
public interface BindingAdapterItem {
    int getViewType();
}
