/*
 * Base adapter that owns the moment list subclasses bind from. datas starts as an empty list, and
 * setDatas turns null into a new empty list, so subclasses can call size and get without null
 * checks.
 */
package com.calverex.social.circle.module.moment.adapter;

import android.support.v7.widget.RecyclerView;

import com.calverex.social.circle.module.moment.bean.MomentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态列表适配器的基类：持有列表数据。setDatas 直接使用传入的列表（不复制），
 * 所以调用方对该列表的增删就是适配器数据的增删。
 */
public abstract class BaseRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<MomentItem> datas = new ArrayList<>();

    public List<MomentItem> getDatas() {
        return datas;
    }

    public void setDatas(List<MomentItem> datas) {
        // Observers are not notified here; the caller must call a notify method after swapping the
        // list.
        this.datas = datas == null ? new ArrayList<MomentItem>() : datas;
    }
}
