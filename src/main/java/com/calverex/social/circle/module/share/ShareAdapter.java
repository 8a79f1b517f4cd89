/*
 * A RecyclerView adapter for share platform cells. onCreateViewHolder inflates
 * item_share_platform, and onBindViewHolder fills the icon and name from a ShareItem. It also
 * attaches a click handler that reports the holder's current position together with the clicked
 * view.
 */
package com.calverex.social.circle.module.share;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享弹窗里的平台格子：图标 + 名称，点击回调位置
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareViewHolder> {
    private Context context;
    private List<ShareItem> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ShareAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<ShareItem> datas) {
        // Only stores the list; rows already on screen change after the adapter is notified.
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_platform, parent, false);
        return new ShareViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ShareViewHolder holder, int position) {
        ShareItem item = datas.get(position);
        holder.pIcon.setImageDrawable(item.getpIcon());
        holder.pName.setText(item.getpName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reads the position at click time, so it follows moved items; it is
                    // NO_POSITION (-1) if the item was removed before the layout updated.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list set through setDatas counts as zero items.
        return datas == null ? 0 : datas.size();
    }
}
