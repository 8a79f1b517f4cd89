/*
 * Attachment under TYPE_SNAP_CHAT carrying one image url, written under the url key of the data
 * object.
 */
package com.calverex.social.circle.session.extension;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 阅后即焚消息：图片地址
 */
public class SnapChatAttachment extends CustomAttachment {
    private final String url;

    public SnapChatAttachment(String url) {
        super(TYPE_SNAP_CHAT);
        this.url = url;
    }

    @Override
    protected JSONObject packData() throws JSONException {
        return new JSONObject().put("url", url);
    }
}
