/*
 * Shows a bottom-anchored popup with a four-column grid of share targets and a cancel button, and
 * sends a web link to the chosen platform through ShareSDK. The constructor first settles the
 * title and text from the ShareUtils argument, then bindEvent fills a ShareAdapter with four
 * ShareItem entries and wires the clicks. A tap on grid position 0 to 3 calls one of the four
 * share methods, each of which builds a Platform.ShareParams and calls share on the matching
 * platform. The WeChat methods use the shortened title and text fields, while the QQ and Weibo
 * methods read the ShareUtils values directly.
 */
package com.calverex.social.circle.module.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.Util;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SharePopup extends BasePopupWindow {

    private Context context;
    private TextView cancel_share;
    private RecyclerView mRecyclerView;
    private ShareAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private List<ShareItem> list;
    private String title;
    private String txt;
    private ShareUtils si;

    public SharePopup(Context context, ShareUtils si) {
        super(context);
        this.context = context;
        this.si = si;
        list = new ArrayList<>();
        // With a null ShareUtils argument, title and txt stay null.
        if (si != null) {
            // Empty or null falls back to a fixed app name, and anything longer than 30 chars is
            // cut, so a 45-char title keeps chars 0 to 29; the text below follows the same rule.
            if (TextUtils.isEmpty(si.getTitle())) {
                title = "讯儒社圈";
            } else if (si.getTitle().length() > 30) {
                title = si.getTitle().substring(0, 30);
            } else {
                title = si.getTitle();
            }

            if (TextUtils.isEmpty(si.getText())) {
                txt = "讯儒社圈";
            } else if (si.getText().length() > 30) {
                txt = si.getText().substring(0, 30);
            } else {
                txt = si.getText();
            }
        }

        // bindEvent runs after super(context) and after title and txt are settled.
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Vertical slide from offset 1 to 0 over 500 ms; dismissal runs 0 to 1 over the same time.
        return getTranslateVerticalAnimation(1, 0, 500);

    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.share_pop);
    }

    private void bindEvent() {
        cancel_share = (TextView) findViewById(R.id.cancel_share);

        mRecyclerView = (RecyclerView) findViewById(R.id.share_recycler);
        // Four columns, so the four targets fill a single row.
        gridLayoutManager = new GridLayoutManager(context, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        adapter = new ShareAdapter(context);

        // List order is the contract with the click switch below: positions 0 to 3 must stay
        // WeChat friends, WeChat Moments, QQ and Sina Weibo, in that order.
        ShareItem si1 = new ShareItem(context.getResources().getDrawable(R.drawable.icon_qtx_share_wx),
                "微信好友", 0);
        ShareItem si2 = new ShareItem(context.getResources().getDrawable(R.drawable.icon_qtx_share_moments),
                "朋友圈", 1);
        ShareItem si3 = new ShareItem(context.getResources().getDrawable(R.drawable.icon_qtx_share_qq),
                "QQ", 2);
        ShareItem si4 = new ShareItem(context.getResources().getDrawable(R.drawable.icon_qtx_share_wb),
                "新浪微博", 3);

        list.add(si1);
        list.add(si2);
        list.add(si3);
        list.add(si4);

        adapter.setDatas(list);
        mRecyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new ShareAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, final int position) {
                // Any position outside 0 to 3 falls through and does nothing.
                switch (position) {
                    case 0:
                        shareWX();
                        break;
                    case 1:
                        shareWXMoment();
                        break;
                    case 2:
                        shareQQ();
                        break;
                    case 3:
                        shareSinaWeibo();
                        break;
                }
            }
        });

        cancel_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter.notifyDataSetChanged();
    }

    /**
     * 微信分享
     */
    private void shareWX() {
        // Web-page share to a WeChat friend: the launcher logo is decoded from resources on each
        // tap and sent as the thumbnail, with the 30-char title and text and the ShareUtils URL.
        Bitmap getUrlBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_laucher_logo);
        Platform wxFriend = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams wxFriendParams = new Platform.ShareParams();
        wxFriendParams.setShareType(Platform.SHARE_WEBPAGE);
        wxFriendParams.setText(txt);
        wxFriendParams.setTitle(title);
        wxFriendParams.setImageData(getUrlBitmap);
        wxFriendParams.setUrl(si.getUrl());
        wxFriend.share(wxFriendParams);
    }

    /**
     * 分享微信朋友圈
     */
    private void shareWXMoment() {
        // Same parameters as shareWX, sent to WeChat Moments instead.
        Bitmap getUrlBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_laucher_logo);
        Platform wxMoment = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams wxMomentsParams = new Platform.ShareParams();
        wxMomentsParams.setShareType(Platform.SHARE_WEBPAGE);
        wxMomentsParams.setText(txt);
        wxMomentsParams.setTitle(title);
        wxMomentsParams.setImageData(getUrlBitmap);
        wxMomentsParams.setUrl(si.getUrl());
        wxMoment.share(wxMomentsParams);
    }

    /**
     * 分享QQ
     */
    private void shareQQ() {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams qqParams = new Platform.ShareParams();
        // QQ gets the untruncated title and text, and the URL is set as title link, site and site
        // URL alike.
        qqParams.setShareType(QQ.SHARE_WEBPAGE);
        qqParams.setText(si.getText());
        qqParams.setTitle(si.getTitle());
        qqParams.setTitleUrl(si.getUrl());
        qqParams.setSite(si.getUrl());
        qqParams.setSiteUrl(si.getUrl());
        // A remote image URL is used when present; otherwise the bundled logo is decoded and sent
        // as bitmap data.
        if (TextUtils.isEmpty(si.getImageUrl())) {
            Bitmap getUrlBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_laucher_logo);
            qqParams.setImageData(getUrlBitmap);
        } else {
            qqParams.setImageUrl(si.getImageUrl());
        }
        qq.share(qqParams);
    }

    /**
     * 分享新浪微博
     */
    private void shareSinaWeibo() {
        Platform wxMoment = ShareSDK.getPlatform(SinaWeibo.NAME);
        Platform.ShareParams wxMomentsParams = new Platform.ShareParams();
        // Weibo gets only text, an image and the URL; no title is set.
        wxMomentsParams.setText(si.getText());
        //分享图片与分享链接的区别：指不指定分享路径。
        if (TextUtils.isEmpty(si.getImageUrl())) {
            // Without an image URL, the logo is passed as a local path built from its drawable
            // resource URI.
            wxMomentsParams.setImagePath(Util.getUriFromDrawableRes(context,R.drawable.icon_laucher_logo).toString());
        } else {
            wxMomentsParams.setImageUrl(si.getImageUrl());
        }
        wxMomentsParams.setUrl(si.getUrl());
        wxMomentsParams.setShareType(Platform.SHARE_IMAGE);
        wxMoment.share(wxMomentsParams);
    }
}
