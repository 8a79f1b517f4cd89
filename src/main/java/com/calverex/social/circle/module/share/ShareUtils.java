/*
 * A plain holder for one share's title, text, link and image address, each read and written
 * through its own getter and setter with no checks. Every field stays null until it is set, and
 * the context is kept from construction.
 */
package com.calverex.social.circle.module.share;

import android.content.Context;

/**
 * 一次分享的内容：标题、文字、链接、图片地址，交给 SharePopup 发到各平台
 */
public class ShareUtils {
    private Context context;
    private String title;
    private String text;
    private String url;
    private String imageUrl;

    public ShareUtils(Context context) {
        this.context = context;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
