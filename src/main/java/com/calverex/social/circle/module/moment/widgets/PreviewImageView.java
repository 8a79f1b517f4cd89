/*
 * A ViewGroup that owns its own list of items and rebuilds all child views through refresh
 * whenever that list changes. Each item becomes a cell holding an image and a delete badge, and an
 * add button follows while fewer than MAX_COUNT items are held. onMeasure makes every child a
 * square sized for a fixed three-column grid, and onLayout places the children row by row. Loading
 * the pictures is left to the listener passed to setDatas, which refresh calls for each cell when
 * one is set. Delete and add taps are only reported to listeners, never acted on here.
 */
package com.calverex.social.circle.module.moment.widgets;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calverex.social.circle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页的缩略图网格：每格一张（右上角 × 删除），最后一格为添加按钮，最多 {@link #MAX_COUNT} 张。
 * 视图保存自己的一份数据：setDatas 替换、addData 追加、deleteData 删除、clear 清空。
 */
public class PreviewImageView<T> extends ViewGroup {

    public static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;

    public interface OnLoadPhotoListener<T> {
        void onPhotoLoading(int pos, T data, @NonNull ImageView iv);
    }

    public interface OnPhotoClickListener<T> {
        void onPhotoClickListener(int pos, T data, @NonNull ImageView iv);
    }

    public interface OnPhotoDelListener {
        void onPhotoDelListener(int pos);
    }

    /**
     * Owned by the view: setDatas copies items in rather than keeping the caller's list. getDatas
     * hands out this live list, though, so edits made through it skip refresh.
     */
    private final List<T> datas = new ArrayList<>();
    /**
     * 6dp in pixels, used between columns and between rows alike.
     */
    private final int gap;
    private OnLoadPhotoListener<T> onLoadPhotoListener;
    private OnPhotoClickListener<T> onPhotoClickListener;
    private OnPhotoDelListener mOnPhotoDelListener;
    private View.OnClickListener onAddPhotoClickListener;

    public PreviewImageView(Context context) {
        this(context, null);
    }

    public PreviewImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gap = dp(6);
        // Runs once on the empty list, so the add button shows before any data arrives.
        refresh();
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * The loader is stored before refresh, so the new cells are loaded in the same pass; a null
     * loader leaves the images blank.
     */
    public void setDatas(List<T> list, OnLoadPhotoListener<T> loader) {
        this.onLoadPhotoListener = loader;
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        refresh();
    }

    /**
     * Appends without a limit; items past MAX_COUNT are held but get no cell, and reaching the
     * limit removes the add button.
     */
    public void addData(List<T> list) {
        if (list != null) {
            datas.addAll(list);
        }
        refresh();
    }

    /**
     * Out-of-range positions are ignored and trigger no refresh. With 3 items, deleteData(3) does
     * nothing, and deleteData(1) removes the middle item and shifts the later ones down one place.
     */
    public void deleteData(int pos) {
        if (pos >= 0 && pos < datas.size()) {
            datas.remove(pos);
            refresh();
        }
    }

    public void clear() {
        datas.clear();
        refresh();
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setOnAddPhotoClickListener(View.OnClickListener l) {
        this.onAddPhotoClickListener = l;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener<T> l) {
        this.onPhotoClickListener = l;
    }

    public void setmOnPhotoDelListener(OnPhotoDelListener l) {
        this.mOnPhotoDelListener = l;
    }

    /**
     * Rebuilds every child from datas, so the positions captured by the listeners match the
     * current order after each change.
     */
    private void refresh() {
        removeAllViews();
        for (int i = 0; i < datas.size() && i < MAX_COUNT; i++) {
            // Final copies of the index and item, so each cell's listeners report their own
            // values.
            final int pos = i;
            final T data = datas.get(i);
            FrameLayout cell = new FrameLayout(getContext());
            final ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPhotoClickListener != null) {
                        onPhotoClickListener.onPhotoClickListener(pos, data, iv);
                    }
                }
            });
            cell.addView(iv, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView del = new TextView(getContext());
            del.setText("\u00d7");
            del.setTextColor(Color.WHITE);
            del.setGravity(Gravity.CENTER);
            // A semi-transparent black backing keeps the white × visible on light photos.
            del.setBackgroundColor(0x99000000);
            del.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the index; the listener can call deleteData to remove the item.
                    if (mOnPhotoDelListener != null) {
                        mOnPhotoDelListener.onPhotoDelListener(pos);
                    }
                }
            });
            // The badge is 20dp square in the top-right corner, and is drawn above the image
            // because it was added second.
            cell.addView(del, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
            addView(cell);
            // Called after the cell has been added to this view, so the loader receives an
            // ImageView already in the hierarchy.
            if (onLoadPhotoListener != null) {
                onLoadPhotoListener.onPhotoLoading(pos, data, iv);
            }
        }
        // The add button follows the last cell, so with 8 items it is the ninth child; with 9 or
        // more items it is left out.
        if (datas.size() < MAX_COUNT) {
            ImageView add = new ImageView(getContext());
            add.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            add.setImageResource(R.drawable.sc_statement_pic_add);
            add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddPhotoClickListener != null) {
                        onAddPhotoClickListener.onClick(v);
                    }
                }
            });
            addView(add);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: 330 px wide with no padding and an 18 px gap gives (330 - 36) / 3 = 98 px
        // cells. Math.max keeps the size from going negative when the view is narrower than its
        // gaps.
        int cell = Math.max(0, (width - getPaddingLeft() - getPaddingRight() - (COLUMNS - 1) * gap) / COLUMNS);
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Rows round up over all children, add button included: 3 items plus the button make 4
        // children and 2 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        // The zero-child case is handled apart, so the (rows - 1) * gap term cannot go negative.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The width serves for both sides because every child was measured square.
            int size = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % COLUMNS) * (size + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (size + gap);
            child.layout(left, top, left + size, top + size);
        }
    }
}
