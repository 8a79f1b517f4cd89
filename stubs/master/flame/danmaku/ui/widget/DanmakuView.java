// Stand-in for DanmakuFlameMaster's DanmakuView (master.flame.danmaku, not served): a View that keeps the added danmaku
// items on a timeline and draws them. Scrolling items cross the view from right to left in 3.8 s times the context's
// scroll speed factor, on the first free line (up to the context's line limit; with overlapping prevented an item that
// finds no line is dropped); bottom items stay centred near the bottom for 3.8 s. prepare reports prepared() on the
// next pass of the main loop; start/pause/resume move the timeline; a tap on items reports them to the click listener.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private static final long BASE_DURATION = 3800;

    private static class Item {
        final BaseDanmaku danmaku;
        int line = -1;
        boolean shown;
        float left, top;

        Item(BaseDanmaku danmaku) {
            this.danmaku = danmaku;
        }
    }

    private final List<Item> items = new ArrayList<>(); // guarded by itself: addDanmaku may come from any thread
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private DanmakuContext config;
    private DrawHandler.Callback callback;
    private OnDanmakuClickListener clickListener;
    private volatile boolean prepared;
    private boolean started, paused, hadItems, showFps;
    private long baseUptime, pausedAt;
    private long fpsSecond;
    private int frames, fps;
    private Danmakus touched;
    private boolean longPressed;
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            longPressed = true;
            if (touched != null && clickListener != null) clickListener.onDanmakuLongClick(touched);
        }
    };

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        clickListener = listener;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        config = context;
        IDanmakus initial = parser.getDanmakus();
        if (initial != null) {
            for (BaseDanmaku danmaku : initial.getCollection()) addDanmaku(danmaku);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (config == null) return; // released meanwhile
                prepared = true;
                if (callback != null) callback.prepared();
            }
        });
    }

    public void start() {
        if (!prepared) return;
        started = true;
        paused = false;
        pausedAt = 0;
        baseUptime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void pause() {
        if (started && !paused) {
            pausedAt = getCurrentTime();
            paused = true;
        }
    }

    public void resume() {
        if (started && paused) {
            baseUptime = SystemClock.uptimeMillis() - pausedAt;
            paused = false;
            invalidate();
        }
    }

    public void release() {
        started = false;
        paused = false;
        prepared = false;
        synchronized (items) {
            for (Item item : items) {
                if (item.shown) releaseItem(item);
            }
            items.clear();
        }
        config = null;
        invalidate();
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    /** The timeline position in ms: time since start, not counting paused time. */
    @Override
    public long getCurrentTime() {
        if (!started) return 0;
        return paused ? pausedAt : SystemClock.uptimeMillis() - baseUptime;
    }

    public void showFPS(boolean show) {
        showFps = show;
    }

    /** With the cache on, the view draws into a hardware layer. */
    public void enableDanmakuDrawingCache(boolean enable) {
        // This stub only changes the view's layer type; the library's drawing cache instead
        // renders each item into a cached bitmap before drawing it.
        setLayerType(enable ? LAYER_TYPE_HARDWARE : LAYER_TYPE_NONE, null);
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        synchronized (items) {
            if (config != null && config.duplicateMergingEnabled) {
                for (Item other : items) {
                    if (TextUtils.equals(other.danmaku.text, item.text)) return;
                }
            }
            items.add(new Item(item));
        }
        postInvalidate();
    }

    private long duration(BaseDanmaku danmaku) {
        if (danmaku.getType() == BaseDanmaku.TYPE_SCROLL_RL) return (long) (BASE_DURATION * config.scrollSpeedFactor);
        return BASE_DURATION;
    }

    private float scrollLeft(BaseDanmaku danmaku, long now) {
        float progress = (now - danmaku.getTime()) / (float) duration(danmaku);
        return getWidth() - progress * (getWidth() + danmaku.paintWidth);
    }

    private void releaseItem(Item item) {
        if (config != null && config.cacheStufferProxy != null) config.cacheStufferProxy.releaseResource(item.danmaku);
    }

    /** The first line where the item overlaps nothing already shown, or -1 (drop) when overlapping is prevented. */
    private int pickLine(Item item, long now) {
        BaseDanmaku danmaku = item.danmaku;
        int type = danmaku.getType();
        Integer max = config.maximumLines == null ? null : config.maximumLines.get(type);
        int fit = (int) (getHeight() / (danmaku.paintHeight + config.danmakuMargin));
        int limit = max != null && max > 0 ? max : Math.max(1, fit);
        for (int line = 0; line < limit; line++) {
            boolean free = true;
            for (Item other : items) {
                if (other == item || !other.shown || other.line != line || other.danmaku.getType() != type) continue;
                if (type != BaseDanmaku.TYPE_SCROLL_RL
                        || scrollLeft(other.danmaku, now) + other.danmaku.paintWidth + config.danmakuMargin > getWidth()) {
                    free = false;
                    break;
                }
            }
            if (free) return line;
        }
        boolean prevent = config.overlappingPrevented != null && Boolean.TRUE.equals(config.overlappingPrevented.get(type));
        return prevent ? -1 : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In this stub, timing, line placement and drawing all run in onDraw on the main thread;
        // the library does this work on its DrawHandler thread and the view only shows the result.
        if (!started || config == null) return;
        long now = getCurrentTime();
        timer.update(now);
        float stroke = config.danmakuStyle == IDisplayer.DANMAKU_STYLE_STROKEN && config.danmakuStyleValues.length > 0
                ? config.danmakuStyleValues[0] : 0;
        List<BaseDanmaku> shownNow = new ArrayList<>();
        boolean remaining;
        synchronized (items) {
            int visible = 0;
            for (Iterator<Item> it = items.iterator(); it.hasNext(); ) {
                Item item = it.next();
                BaseDanmaku danmaku = item.danmaku;
                if (danmaku.getTime() > now) continue;
                if (now - danmaku.getTime() > duration(danmaku)) {
                    it.remove();
                    if (item.shown) releaseItem(item);
                    continue;
                }
                paint.setTextSize(danmaku.textSize * config.scaleTextSize);
                if (!item.shown) {
                    if (config.maximumVisibleSize > 0 && visible >= config.maximumVisibleSize) continue;
                    // This stub always passes false, because items are first prepared inside
                    // onDraw on the main thread; the library calls prepareDrawing with true when
                    // it builds an item's cache on its worker thread.
                    if (config.cacheStufferProxy != null) config.cacheStufferProxy.prepareDrawing(danmaku, false);
                    config.cacheStuffer.measure(danmaku, paint);
                    item.line = pickLine(item, now);
                    if (item.line < 0) {
                        it.remove();
                        releaseItem(item);
                        continue;
                    }
                    item.shown = true;
                    shownNow.add(danmaku);
                }
                float lineHeight = danmaku.paintHeight + config.danmakuMargin;
                if (danmaku.getType() == BaseDanmaku.TYPE_SCROLL_RL) {
                    item.left = scrollLeft(danmaku, now);
                    item.top = item.line * lineHeight;
                } else {
                    item.left = (getWidth() - danmaku.paintWidth) / 2;
                    item.top = getHeight() - (item.line + 1) * lineHeight;
                }
                config.cacheStuffer.drawDanmaku(danmaku, canvas, item.left, item.top, paint, stroke);
                visible++;
            }
            remaining = !items.isEmpty();
        }
        if (showFps) drawFps(canvas);
        if (callback != null) {
            callback.updateTimer(timer);
            for (BaseDanmaku danmaku : shownNow) callback.danmakuShown(danmaku);
            if (hadItems && !remaining) callback.drawingFinished();
        }
        hadItems = remaining;
        if (remaining && !paused) postInvalidateOnAnimation();
    }

    private void drawFps(Canvas canvas) {
        long second = SystemClock.uptimeMillis() / 1000;
        if (second != fpsSecond) {
            fps = frames;
            frames = 0;
            fpsSecond = second;
        }
        frames++;
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        canvas.drawText("fps " + fps, 10, getHeight() - 10, paint);
    }

    /** The shown items under (x, y), in drawing order, so the topmost is last. */
    private Danmakus hitTest(float x, float y) {
        Danmakus hits = new Danmakus();
        synchronized (items) {
            for (Item item : items) {
                BaseDanmaku danmaku = item.danmaku;
                if (item.shown && x >= item.left && x <= item.left + danmaku.paintWidth
                        && y >= item.top && y <= item.top + danmaku.paintHeight) {
                    hits.addItem(danmaku);
                }
            }
        }
        return hits;
    }

    /** Touches that start on an item are taken (tap = click, hold = long click); others pass to views below. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Danmakus hits = clickListener == null ? null : hitTest(event.getX(), event.getY());
                // A touch that starts on no item is passed on, so onViewClick is never reported
                // for it here; the library's touch helper reports onViewClick for taps on empty
                // areas.
                if (hits == null || hits.size() == 0) {
                    touched = null;
                    return false;
                }
                touched = hits;
                longPressed = false;
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(longPress);
                if (touched != null && !longPressed && !clickListener.onDanmakuClick(touched)) {
                    clickListener.onViewClick(this);
                }
                touched = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                touched = null;
                return true;
            default:
                return touched != null || super.onTouchEvent(event);
        }
    }
}
