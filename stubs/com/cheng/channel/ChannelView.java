// Stand-in for ChannelView (com.cheng.channel, not served): plates of channels, each a title over a 4-column grid.
// The first plate is "my" channels. A tap on a channel of another plate moves it to the end of mine; a tap on one of
// mine reports it, or, in edit mode, sends it back to its plate (the first setChannelFixedCount channels stay put).
// "编辑"/"完成" (or a long press on one of mine) enters and leaves edit mode, reported to the listener.
package com.cheng.channel;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ChannelView extends LinearLayout {
    public interface OnChannelListener {
        void channelItemClick(int position, Channel channel);

        void channelEditStart();

        void channelEditFinish(List<Channel> channelList);
    }

    private final List<String> plateTitles = new ArrayList<>();
    private final List<List<Channel>> plates = new ArrayList<>();
    private int fixedCount;
    private boolean inflated, editing;
    private int normalBackground, editBackground, focusedBackground;
    private OnChannelListener listener;

    public ChannelView(Context context) {
        this(context, null);
    }

    public ChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setChannelFixedCount(int count) {
        fixedCount = count;
    }

    public void addPlate(String title, List<Channel> channels) {
        plateTitles.add(title);
        plates.add(new ArrayList<>(channels));
    }

    public void inflateData() {
        inflated = true;
        render();
    }

    public void setChannelNormalBackground(int resId) {
        normalBackground = resId;
        render();
    }

    public void setChannelEditBackground(int resId) {
        editBackground = resId;
        render();
    }

    public void setChannelFocusedBackground(int resId) {
        focusedBackground = resId;
        render();
    }

    public void setOnChannelItemClickListener(OnChannelListener listener) {
        this.listener = listener;
    }

    public List<Channel> getMyChannel() {
        return plates.isEmpty() ? new ArrayList<Channel>() : new ArrayList<>(plates.get(0));
    }

    private void toggleEdit() {
        editing = !editing;
        render();
        if (listener == null) return;
        if (editing) listener.channelEditStart();
        else listener.channelEditFinish(getMyChannel());
    }

    /**
     * A channel moves between plates at once and the grid is rebuilt; the ChannelView library
     * animates such moves instead.
     */
    private void onChannelClick(int plate, int position) {
        List<Channel> mine = plates.get(0);
        if (plate == 0) {
            if (!editing) {
                if (listener != null) listener.channelItemClick(position, mine.get(position));
                return;
            }
            if (position < fixedCount || plates.size() < 2) return;
            Channel channel = mine.remove(position);
            int back = channel.channelBelong >= 1 && channel.channelBelong < plates.size() ? channel.channelBelong : 1;
            plates.get(back).add(channel);
        } else {
            Channel channel = plates.get(plate).remove(position);
            channel.channelBelong = plate;
            mine.add(channel);
        }
        render();
    }

    private void render() {
        if (!inflated) return;
        removeAllViews();
        int pad = dp(8);
        for (int p = 0; p < plates.size(); p++) {
            LinearLayout header = new LinearLayout(getContext());
            header.setPadding(pad, pad, pad, pad);
            TextView title = new TextView(getContext());
            title.setText(plateTitles.get(p));
            title.setTypeface(Typeface.DEFAULT_BOLD);
            header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (p == 0) {
                TextView edit = new TextView(getContext());
                edit.setText(editing ? "完成" : "编辑");
                edit.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleEdit();
                    }
                });
                header.addView(edit);
            }
            addView(header);

            GridLayout grid = new GridLayout(getContext());
            grid.setColumnCount(4);
            List<Channel> channels = plates.get(p);
            for (int i = 0; i < channels.size(); i++) {
                final int plate = p, position = i;
                TextView item = new TextView(getContext());
                item.setText(channels.get(i).getChannelName());
                item.setGravity(Gravity.CENTER);
                item.setPadding(0, pad, 0, pad);
                int background = normalBackground;
                if (editing && p == 0) background = i < fixedCount ? focusedBackground : editBackground;
                if (background != 0) item.setBackgroundResource(background);
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onChannelClick(plate, position);
                    }
                });
                if (p == 0) {
                    item.setOnLongClickListener(new OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (!editing) toggleEdit();
                            return true;
                        }
                    });
                }
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                        GridLayout.spec(GridLayout.UNDEFINED, 1f));
                params.width = 0;
                params.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
                grid.addView(item, params);
            }
            addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
