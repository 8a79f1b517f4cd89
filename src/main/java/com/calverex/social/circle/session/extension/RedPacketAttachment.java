/*
 * Attachment under TYPE_RED_PACKET holding a packet id, a title and a content, each written under
 * a key of the same name.
 */
package com.calverex.social.circle.session.extension;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 红包消息
 */
public class RedPacketAttachment extends CustomAttachment {
    private final String redPacketId;
    private final String title;
    private final String content;

    public RedPacketAttachment(String redPacketId, String title, String content) {
        super(TYPE_RED_PACKET);
        this.redPacketId = redPacketId;
        this.title = title;
        this.content = content;
    }

    @Override
    protected JSONObject packData() throws JSONException {
        // A key whose value is null is left out of the object, because org.json's put removes it.
        return new JSONObject().put("redPacketId", redPacketId).put("title", title).put("content", content);
    }
}
