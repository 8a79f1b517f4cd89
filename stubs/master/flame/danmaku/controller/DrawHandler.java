// Stand-in for DanmakuFlameMaster's DrawHandler (master.flame.danmaku, not served): only its Callback, through which
// the danmaku view reports preparation, the running timer and each shown item.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {
    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }
}
