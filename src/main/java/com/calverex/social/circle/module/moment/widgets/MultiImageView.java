/*
 * A ViewGroup that shows up to nine photos in a grid. setList replaces the children with one
 * ImageView per photo, starts a Glide load for each, and requests layout. onMeasure sizes the
 * cells from the available width, and onLayout places them by column count. The list field is
 * shared with onMeasure, which reads the first photo's w and h to size a single image.
 */
package com.calverex.social.circle.module.moment.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.bean.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：一张时按宽度的 2/3 显示（有宽高则按比例），四张时两列，其余三列。点一张回调其下标。
 */
public class MultiImageView extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private static final int MAX_COUNT = 9;
    /**
     * 4dp in pixels, used both between columns and between rows.
     */
    private final int gap;
    /**
     * Never null: setList swaps a null argument for an empty list, and otherwise keeps the
     * caller's list by reference.
     */
    private List<PhotoInfo> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<PhotoInfo> photos) {
        list = photos == null ? new ArrayList<PhotoInfo>() : photos;
        removeAllViews();
        // Photos past the ninth stay in list but get no view.
        int count = Math.min(list.size(), MAX_COUNT);
        // One options object serves every load; centre-crop matches the view's scale type, and the
        // same drawable covers both loading and failure.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.default_image).error(R.drawable.default_image);
        for (int i = 0; i < count; i++) {
            final int position = i;
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            addView(iv);
            // The load starts as soon as the view is added, and the image arrives later on its
            // own.
            Glide.with(getContext()).load(list.get(i).url).apply(options).into(iv);
        }
        requestLayout();
    }

    /**
     * Based on the child count, not the list size: 1 photo gives 1 column, 4 give 2 (a 2x2 block),
     * and any other count gives 3.
     */
    private int columns() {
        int count = getChildCount();
        return count == 1 ? 1 : (count == 4 ? 2 : 3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        // With no photos or no usable width, the view collapses to zero height but keeps the width
        // it was given.
        if (count == 0 || width <= 0) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
            return;
        }
        // Three cells and two gaps fill a row; at 300 px wide with a 12 px gap, each cell is (300
        // - 24) / 3 = 92 px.
        int cell = (width - 2 * gap) / 3;
        int childW = cell;
        int childH = cell;
        // A single photo takes two thirds of the width, keeping its aspect ratio when w and h are
        // known, capped at the full width. Example: width 300 gives 200 wide, and a 1000x2000
        // photo gives min(200*2000/1000, 300) = 300 high. Without dimensions it is square.
        if (count == 1) {
            childW = width * 2 / 3;
            PhotoInfo p = list.get(0);
            childH = (p.w > 0 && p.h > 0) ? Math.min(childW * p.h / p.w, width) : childW;
        }
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(childW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childH, MeasureSpec.EXACTLY));
        }
        // Rows round up: 5 photos in 3 columns give (5+2)/3 = 2 rows. 4 photos in 2 columns also
        // give 2 rows and keep the 3-column cell size, so that block is narrower than the full
        // width.
        int rows = (count + columns() - 1) / columns();
        // Gaps appear only between rows, hence rows - 1, plus vertical padding.
        int height = rows * childH + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cols = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Each child steps by its own measured size plus the gap, so the 2x2 block sits at the
            // left rather than stretching.
            int left = getPaddingLeft() + (i % cols) * (w + gap);
            int top = getPaddingTop() + (i / cols) * (h + gap);
            child.layout(left, top, left + w, top + h);
        }
    }
}
