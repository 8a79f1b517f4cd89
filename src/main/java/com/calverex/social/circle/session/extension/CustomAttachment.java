/*
 * Base class for custom NIM message attachments. Each subclass passes its type constant to the
 * constructor and supplies packData. toJson wraps that data together with the type into one JSON
 * object. The send flag is ignored, so both values give the same string.
 */
package com.calverex.social.circle.session.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息附件：以 {"type":类型,"data":{...}} 的 JSON 收发
 */
public abstract class CustomAttachment implements MsgAttachment {
    /**
     * Distinct codes written under the type key; each subclass in this package uses exactly one of
     * them.
     */
    public static final int TYPE_GUESS = 1;
    public static final int TYPE_SNAP_CHAT = 2;
    public static final int TYPE_STICKER = 3;
    public static final int TYPE_RTS = 4;
    public static final int TYPE_RED_PACKET = 5;
    public static final int TYPE_RED_PACKET_OPENED = 6;

    private final int type;

    protected CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    protected abstract JSONObject packData() throws JSONException;

    @Override
    public String toJson(boolean send) {
        try {
            JSONObject json = new JSONObject();
            json.put("type", type);
            json.put("data", packData());
            return json.toString();
        } catch (JSONException e) {
            // A JSON error yields null instead of throwing, so callers of toJson must handle a
            // null string.
            return null;
        }
    }
}
