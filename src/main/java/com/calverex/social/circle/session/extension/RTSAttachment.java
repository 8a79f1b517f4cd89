/*
 * Attachment under TYPE_RTS holding one content string, written under the content key of the data
 * object.
 */
package com.calverex.social.circle.session.extension;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 白板会话消息
 */
public class RTSAttachment extends CustomAttachment {
    private final String content;

    public RTSAttachment(String content) {
        super(TYPE_RTS);
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    protected JSONObject packData() throws JSONException {
        // A null content leaves the key out, because org.json's put removes a key whose value is
        // null.
        return new JSONObject().put("content", content);
    }
}
