// Stand-in for DanmakuFlameMaster's IDanmakus (not served): a collection of danmaku items.
package master.flame.danmaku.danmaku.model;

import java.util.Collection;

public interface IDanmakus {
    int size();

    /** The last item, or null when empty. */
    BaseDanmaku last();

    Collection<BaseDanmaku> getCollection();
}
