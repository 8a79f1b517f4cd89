// Stand-in for DanmakuFlameMaster's IDanmakuView (not served): the danmaku view's contract and its click listener.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public interface IDanmakuView {
    void addDanmaku(BaseDanmaku item);

    long getCurrentTime();

    boolean isPrepared();

    boolean isPaused();

    interface OnDanmakuClickListener {
        /** The items under the tap, the topmost last. True consumes the tap. */
        boolean onDanmakuClick(IDanmakus danmakus);

        boolean onDanmakuLongClick(IDanmakus danmakus);

        boolean onViewClick(IDanmakuView view);
    }
}
