package com.calverex.social.circle.module.moment.loaction.utils;

/**
 *    RecyclerView的ItemClick事件
 */

public interface OnItemClickLisenter {
    // RecyclerView ItemClick事件
    void onItemClick(int position);
}
