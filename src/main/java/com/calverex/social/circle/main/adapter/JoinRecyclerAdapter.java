/*
 * Adapter for the horizontal list of joined circles. Each row shows a CircleRec's name and its
 * logo loaded by Glide, and taps go to an optional listener with the row's current adapter
 * position. The data list is held by reference and read on every bind.
 */
package com.calverex.social.circle.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.viewModel.receive.CircleRec;

import java.util.List;

/**
 * 我加入的社圈（横向列表）
 */
public class JoinRecyclerAdapter extends RecyclerView.Adapter<JoinRecyclerAdapter.JoinViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private List<CircleRec> datas;
    private OnItemClickListener onItemClickListener;

    public JoinRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list as given without notifying the RecyclerView, so the caller must call a
     * notify method for new data to appear.
     */
    public void setDatas(List<CircleRec> datas) {
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public JoinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JoinViewHolder(LayoutInflater.from(context).inflate(R.layout.item_join_circle, parent, false));
    }

    @Override
    public void onBindViewHolder(final JoinViewHolder holder, int position) {
        CircleRec rec = datas.get(position);
        holder.name.setText(rec.getName());
        // The same drawable is shown as the placeholder while loading and in place of the logo
        // when the load fails.
        Glide.with(context).load(rec.getLogoUrl()).apply(new RequestOptions().placeholder(R.drawable.icon_laucher_logo)
                .error(R.drawable.icon_laucher_logo)).into(holder.logo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at click time rather than captured at bind, so it
                    // follows rows that have moved since; it is -1 (NO_POSITION) if the row was
                    // removed before the click.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows appear until setDatas supplies data.
        return datas == null ? 0 : datas.size();
    }

    static class JoinViewHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;

        JoinViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.iv_join_logo);
            name = itemView.findViewById(R.id.tv_join_name);
        }
    }
}
