/*
 * Caches the avatar ImageView and the name and info TextViews of one list row, found once by id
 * when the holder is built, so an adapter can bind them without looking them up again.
 */
package com.calverex.social.circle.module.moment.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calverex.social.circle.R;

public class PopViewHolder extends RecyclerView.ViewHolder {

    public ImageView headIv;
    public TextView  nameTv;
    public TextView  infoTv;

    public PopViewHolder(View itemView) {
        super(itemView);

        headIv = (ImageView) itemView.findViewById(R.id.img_icon);
        nameTv = (TextView) itemView.findViewById(R.id.name);
        infoTv = (TextView) itemView.findViewById(R.id.info);
    }

}
