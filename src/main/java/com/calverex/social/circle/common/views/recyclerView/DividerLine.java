/*
 * Item decoration that reserves room after each item and paints dividers in it. getItemOffsets
 * adds a bottom gap, a right gap or both depending on mode, and onDraw fills those gaps for every
 * child currently laid out. The line is half the screen density thick in px, but at least 1px, and
 * the horizontal line can start after a dp indent.
 */
package com.calverex.social.circle.common.views.recyclerView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线。模式：0 条目下方的横线，1 条目右侧的竖线，9 两者都有（网格）。
 * 横线可设左侧缩进（dp）
 */
public class DividerLine extends RecyclerView.ItemDecoration {
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;
    private static final int GRID = 9;

    private final int mode;
    private final Paint paint = new Paint();
    private int marginStart;

    public DividerLine(int mode) {
        this.mode = mode;
        paint.setColor(Color.parseColor("#E5E5E5"));
    }

    public void setMarginStart(int marginStart) {
        this.marginStart = marginStart;
    }

    /**
     * A mode other than 0, 1 or 9 passes neither check, so no gap is reserved and nothing is
     * drawn.
     */
    private boolean horizontal() {
        return mode == HORIZONTAL || mode == GRID;
    }

    private boolean vertical() {
        return mode == VERTICAL || mode == GRID;
    }

    private int size(RecyclerView parent) {
        // The cast truncates: density 3 gives 1, density 4 gives 2, and density 1 gives 0, which
        // is raised to 1.
        return Math.max(1, (int) (parent.getResources().getDisplayMetrics().density / 2));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int size = size(parent);
        // Offsets go only to the right and bottom, so every item gets its gap, including the last.
        outRect.set(0, 0, vertical() ? size : 0, horizontal() ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int size = size(parent);
        // marginStart is in dp and converted here; 16dp at density 2 gives 32px.
        int start = (int) (marginStart * parent.getResources().getDisplayMetrics().density);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (horizontal()) {
                // The bottom line runs from the indented left edge to the child's right edge; the
                // vertical line below spans the child's height.
                c.drawRect(child.getLeft() + start, child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            }
            if (vertical()) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
