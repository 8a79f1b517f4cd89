// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served): keeps the players that are
// playing or paused, so they can all be released at once.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class GSYVideoManager {
    private static final Set<StandardGSYVideoPlayer> ACTIVE = new LinkedHashSet<>();

    public static void register(StandardGSYVideoPlayer player) {
        ACTIVE.add(player);
    }

    public static void unregister(StandardGSYVideoPlayer player) {
        ACTIVE.remove(player);
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(ACTIVE)) player.release();
        ACTIVE.clear();
    }
}
