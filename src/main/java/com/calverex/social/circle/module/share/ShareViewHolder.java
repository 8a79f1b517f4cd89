/*
 * Caches the name TextView and icon ImageView of one share-grid cell, found once by id when the
 * holder is built, so later use skips the lookup.
 */
package com.calverex.social.circle.module.share;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calverex.social.circle.R;

public class ShareViewHolder extends RecyclerView.ViewHolder {

    public TextView pName;
    public ImageView pIcon;

    public ShareViewHolder(View itemView) {
        super(itemView);
        pName = (TextView) itemView.findViewById(R.id.tv_name);
        pIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
    }


}
