// Stand-in for LikeButton's OnLikeListener (com.like, not served): a tap that likes or unlikes.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
