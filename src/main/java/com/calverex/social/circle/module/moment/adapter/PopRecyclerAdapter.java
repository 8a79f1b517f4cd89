/*
 * Adapter for PopItem rows, each showing a round icon, a name and a description. Row taps are
 * reported to an optional listener. Data arrives through setDatas, which does not notify the
 * RecyclerView, so the caller must refresh the list after changing it.
 */
package com.calverex.social.circle.module.moment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.adapter.viewholder.PopViewHolder;
import com.calverex.social.circle.module.moment.bean.PopItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹窗里的列表：图标、名称、说明，点一行回调其下标。
 */
public class PopRecyclerAdapter extends RecyclerView.Adapter<PopViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private List<PopItem> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public PopRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null becomes an empty list, so getItemCount never sees null. A non-null list is kept as
     * given.
     */
    public void setDatas(List<PopItem> datas) {
        this.datas = datas == null ? new ArrayList<PopItem>() : datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public PopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PopViewHolder(LayoutInflater.from(context).inflate(R.layout.moment_item_pop, parent, false));
    }

    @Override
    public void onBindViewHolder(final PopViewHolder holder, int position) {
        PopItem item = datas.get(position);
        // The icon is cropped round, and the default avatar shows while loading and when loading
        // fails.
        Glide.with(context).load(item.getIcon())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.nim_avatar_default).error(R.drawable.nim_avatar_default))
                .into(holder.headIv);
        holder.nameTv.setText(item.getName());
        holder.infoTv.setText(item.getInfo());
        // A new listener is set on every bind and replaces the one left from the holder's previous
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at click time instead of being captured at bind time,
                    // so it stays correct after items shift. RecyclerView returns NO_POSITION (-1)
                    // while the row is being removed.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
