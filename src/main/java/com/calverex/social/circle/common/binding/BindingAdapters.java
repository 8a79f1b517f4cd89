/*
 * Static data-binding adapters that turn custom XML attributes into setup calls on views, lists,
 * text fields, web views, images and refresh layouts. Generated binding code calls the matching
 * method whenever a bound expression changes, so each method may run many times on the same view.
 * Where an adapter uses requireAll = false, attributes left out of the layout arrive as 0, false
 * or null, and the methods treat those values as "not set". Some state lives on the views
 * themselves: the badge is kept in a view tag, and click and delete listeners share the support
 * object that RecyclerViewItemClickSupport.addTo returns.
 */
package com.calverex.social.circle.common.binding;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.PlaceholderHelper;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.common.utils.ConverterUtil;
import com.calverex.social.circle.common.utils.DensityUtil;
import com.calverex.social.circle.common.utils.EditTextFormat;
import com.calverex.social.circle.common.utils.RegularUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.common.views.BadgeView;
import com.calverex.social.circle.common.views.EditTextWithDrawable;
import com.calverex.social.circle.common.views.recyclerView.DividerLine;
import com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport;
import com.netease.nim.uikit.GlideRoundTransform;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 此处以 @后的字符串命名   xml中的自定义 属性以此命名
 */
public class BindingAdapters {
    /**
     * True shows the view and false uses GONE, so the hidden view takes up no layout space.
     */
    @BindingAdapter("visibility")
    public static void viewVisibility(View view, boolean visibility){
        if (visibility){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike "visibility", false maps to INVISIBLE, so the view keeps its space in the layout
     * while hidden.
     */
    @BindingAdapter("invisibility")
    public static void viewInVisibility(View view, boolean visibility){
        if (visibility){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * A text key listener is set only when none is present, so a listener already installed by the
     * digits adapter is kept. False removes the listener, which blocks typed input.
     */
    @BindingAdapter({"editable"})
    public static void setEditable(EditText editText, boolean editable) {
        if (editable) {
            if(editText.getKeyListener() == null){
                editText.setKeyListener(TextKeyListener.getInstance());
            }
        } else {
            editText.setKeyListener(null);
        }
    }

    /**
     * A non-null text shows the TextView error marker with that message, and null clears it.
     */
    @BindingAdapter("textError")
    public static void errorToast(TextView textView,String text){
        textView.setError(text);
    }

    /**
     * 在rv上添加 分割线 装饰
     * @param recyclerView
     * @param itemDecoration 分割线的类型
     */
    @BindingAdapter({"addItemDecoration"})
    public static void addItemDecoration(RecyclerView recyclerView,final int itemDecoration){
        // Codes 0 and 2 both build DividerLine(0), and code 0 also sets a start margin of 20.
        // Codes 1 and 9 pass their own value, and any other code adds nothing. Each call adds one
        // more decoration to those already on the list.
        switch (itemDecoration){
            case 0:
                DividerLine initLine = new DividerLine(0);
                initLine.setMarginStart(20);
                recyclerView.addItemDecoration(initLine);
                break;
            case 1:
                DividerLine dividerLine = new DividerLine(1);
                recyclerView.addItemDecoration(dividerLine);
                break;
            case 2:
                DividerLine dividerLine1 = new DividerLine(0);
                recyclerView.addItemDecoration(dividerLine1);
                break;
            case 9:
                DividerLine dividerLine12 = new DividerLine(9);
                recyclerView.addItemDecoration(dividerLine12);
                break;
        }
    }

    /**
     * 在rv上添加 拖动布局
     * @param recyclerView
     */
    @BindingAdapter({"addItemTouchHelper"})
    public static void addItemTouchHelper(RecyclerView recyclerView, ItemTouchHelper helper){
        // A null helper is ignored, so the attribute may be bound before the helper exists.
        if (helper!=null)helper.attachToRecyclerView(recyclerView);
    }

    /**
     * 通过设置 宽高比
     * @param view
     * @param widthRatio
     * @param AspectRatio
     */
    @BindingAdapter(value = {"widthRatio","aspectRatio"},requireAll = false)
    public static void aspectRatio(View view,float widthRatio,float AspectRatio){
        // The view must already have layout params. Width is the screen width from DensityUtil
        // times widthRatio, which is capped at 1, and 0 means the full width. For example, with a
        // width of 1080 and a ratio of 0.5 the width is 540, and an aspectRatio of 0.75 then gives
        // a height of 405. An aspectRatio of 0 keeps the current height.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        float width,height;
        if (widthRatio!=0){
            if (widthRatio>1){
                widthRatio = 1;
            }
            width = DensityUtil.getWidth(Util.getActivity(view)) * widthRatio;
        }else {
            width = DensityUtil.getWidth(Util.getActivity(view));
        }
        if (AspectRatio!=0){
            height = width * AspectRatio;
        }else {
            height = lp.height;
        }
        lp.width = (int) width;
        lp.height = (int) height;
        view.setLayoutParams(lp);
        view.requestLayout();
    }


    @BindingAdapter(value = {"leftListener","topListener","rightListener","bottomListener"},requireAll = false)
    public static void editTextWithDrawable(EditTextWithDrawable editTextWithDrawable,
                                            EditTextWithDrawable.DrawableLeftListener leftListener,
                                            EditTextWithDrawable.DrawableTopListener topListener,
                                            EditTextWithDrawable.DrawableRightListener rightListener,
                                            EditTextWithDrawable.DrawableBottomListener bottomListener){
        // Only non-null listeners are set, so an unbound attribute leaves any earlier listener for
        // that side in place.
        if (leftListener!=null){
            editTextWithDrawable.setLeftListener(leftListener);
        }
        if (topListener!=null){
            editTextWithDrawable.setTopListener(topListener);
        }
        if (rightListener!=null){
            editTextWithDrawable.setRightListener(rightListener);
        }
        if (bottomListener!=null){
            editTextWithDrawable.setBottomListener(bottomListener);
        }
    }
    @BindingAdapter(value = {"badgeText","badgeTextSize"},requireAll = false)
    public static void badgeView(View view,String badgeText,int badgeSize){
        // The badge is cached under R.id.badge_view_tag, so rebinding reuses one BadgeView instead
        // of attaching a new one on each change.
        BadgeView badgeView = (BadgeView) view.getTag(R.id.badge_view_tag);
        if (badgeView ==  null){
            badgeView = new BadgeView(view.getContext());
            view.setTag(R.id.badge_view_tag,badgeView);
        }
        badgeView.setTargetView(view);
        badgeView.setText(badgeText);
        // A size of 0, which is the default when badgeTextSize is absent, leaves the badge's text
        // size unchanged.
        if (badgeSize!=0){
            badgeView.setTextSize(badgeSize);
        }
    }

    @BindingAdapter(value = {"filterType","watcher"},requireAll = false)
    public static void editTextFilter(EditText editText,int type,EditTextFormat.EditTextFormatWatcher watcher){
        // When filterType is absent it arrives as 0, so the length filter is added. Types 2 to 4
        // add spacing formatters that receive the optional watcher, and other values do nothing.
        switch (type){
            case 0:
                EditTextFormat.addFilter(editText,EditTextFormat.getLengthFilter());
                break;
            case 1:
                EditTextFormat.addFilter(editText,EditTextFormat.getBlankFilter());
                break;
            case 2:
                EditTextFormat.bankCardNumAddSpace(editText,watcher);
                break;
            case 3:
                EditTextFormat.phoneNumAddSpace(editText,watcher);
                break;
            case 4:
                EditTextFormat.IDCardNumAddSpace(editText,watcher);
                break;
        }
    }

    @BindingAdapter({"addOnItemClick"})
    public static void addOnItemClick(RecyclerView recyclerView,final RecyclerViewItemClickSupport.OnItemClickListener listener ) {
        // This uses the same support object as deleteItemListener, so both listeners can coexist
        // on one list.
        RecyclerViewItemClickSupport.addTo(recyclerView).setOnItemClickListener(listener);
    }

    @BindingAdapter({"addOnScrollListener"})
    public static void addOnScrollListener(RecyclerView recyclerView,final RecyclerView.OnScrollListener listener) {
        // setOnScrollListener keeps a single listener, so a new binding replaces the earlier one.
        if (listener!=null)recyclerView.setOnScrollListener(listener);
    }

    /**
     * Data binding chooses between this and the int overload by the type of the bound value.
     */
    @BindingAdapter({"addItemDecoration"})
    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        if (itemDecoration!=null)recyclerView.addItemDecoration(itemDecoration);
    }
    @BindingAdapter({"deleteItemListener"})
    public static void deleteItemListener(RecyclerView recyclerView,final RecyclerViewItemClickSupport.OnItemDeleteClickLister listener) {
        RecyclerViewItemClickSupport.addTo(recyclerView).setOnItemDeleteClickListener(listener);
    }
    @BindingAdapter({"listener"})
    public static void listener(final SmartRefreshLayout layout, SwipeListener listener) {
        // A null listener leaves the layout untouched. The listener serves as both the refresh and
        // the load-more callback.
        if (listener!=null){
            layout.setEnableLoadMore(true);
            // The refresh is posted so that it starts after the current binding pass, not during
            // it.
            layout.post(new Runnable() {
                @Override
                public void run() {
                    layout.autoRefresh();
                }
            });
            layout.setOnLoadMoreListener(listener);
            layout.setOnRefreshListener(listener);
            // swipeInit runs last, after both callbacks are registered.
            listener.swipeInit(layout);
        }
    }
    @BindingAdapter({"recyclerAdapter"})
    public static void recyclerViewAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // The first bind sets the adapter. Later binds swap it and pass true, which removes and
        // recycles the existing item views.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        }else {
            recyclerView.swapAdapter(adapter,true);
        }
    }

    @BindingAdapter("loadHtmlData")
    public static void loadHtmlData(WebView webView,String html) {
        // A null or empty string leaves the page as it is. The HTML loads with no base URL and is
        // decoded as UTF-8.
        if (!TextUtils.isEmpty(html)){
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    @BindingAdapter({"android:digits"})
    public static void digits(EditText editText,String digit) {
        // This replaces any key listener. If "editable" is bound after it as true, the digits
        // listener stays, because a listener already exists; if "editable" is false, input is
        // blocked.
        editText.setKeyListener(DigitsKeyListener.getInstance(digit));
    }

    @BindingAdapter(value = {"src","defaultImage","errorImage","showCircle","showRound"},requireAll = false)
    public static void setImage(ImageView imageView, String url, Drawable defaultImage, Drawable errorImage,boolean showCircle,boolean showRound) {
        // The context comes from the root view, and Glide requests are tied to it.
        Context context = imageView.getRootView().getContext();
        RequestOptions options;
        // showCircle wins over showRound, and round corners use a radius of 4. All three option
        // sets share the same placeholder, error drawable and automatic disk caching.
        if (showCircle){
            options = new RequestOptions();
            options = RequestOptions.circleCropTransform()
                    .error(errorImage)
                    .placeholder(defaultImage)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        }else if (showRound){
            options = new RequestOptions();
            options = RequestOptions.bitmapTransform(new GlideRoundTransform(context, 4))
                    .error(errorImage)
                    .placeholder(defaultImage)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        }else {
            options = new RequestOptions()
                    .error(errorImage)
                    .placeholder(defaultImage)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        }

        try {
            System.gc();
            // A missing error drawable falls back to the app's no-image drawable. That drawable is
            // shown below when the URL is empty and no default image is given.
            if (errorImage == null) errorImage = ContextCompat.getDrawable(context,R.drawable.im_pub_no_image);
            if (TextUtils.isEmpty(url)) {
                if (defaultImage != null){
                    imageView.setImageDrawable(defaultImage);
                }else {
                    imageView.setImageDrawable(errorImage);
                }
            }else if (RegularUtil.isNumeric(url)){
                if (defaultImage == null){
                    // thumbnail(0.1f) first shows a copy at one tenth of the full size while the
                    // full image loads.
                    Glide.with(context).load(ConverterUtil.getInteger(url)).apply(options).thumbnail(0.1f).into(imageView);
                }else {
                    Glide.with(context).load(ConverterUtil.getInteger(url)).apply(options).thumbnail(0.1f).into(imageView);
                }
            }else {
                if (defaultImage == null){
                    Glide.with(context).load(url).thumbnail(0.1f).apply(options).into(imageView);
                }else {
                    Glide.with(context).load(url).thumbnail(0.1f).apply(options).into(imageView);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @BindingAdapter(value = {"placeholderState","placeholderListener"},requireAll = false)
    public static void placeholderConfig(PlaceholderLayout placeholderLayout, int state, PlaceholderLayout.OnReloadListener listener) {
        // The state goes through the PlaceholderHelper singleton. It arrives as 0 when
        // placeholderState is left out.
        PlaceholderHelper.getInstance().setStatus(placeholderLayout, state);
        // A null listener keeps whatever reload listener was set before.
        if (listener!=null)placeholderLayout.setOnReloadListener(listener);
    }
    @BindingAdapter("enable")
    public static void setEnable(TextView tv, boolean enable) {
        // Only the text color and background change. The view's enabled state and click handling
        // are left as they are.
        if (enable) {
            tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.app_color_principal));
            tv.setBackgroundResource(R.drawable.stroke_fillet_transparent_principal);
        } else {
            tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.nav_text_inactive_color));
            tv.setBackgroundResource(R.drawable.stroke_fillet_transparent_grey);
        }
    }
}
