/*
 * Attachment under TYPE_STICKER holding a catalog and a chartlet name; packData writes both under
 * keys of the same names.
 */
package com.calverex.social.circle.session.extension;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 贴图消息：贴图所在的分类和贴图名
 */
public class StickerAttachment extends CustomAttachment {
    private final String catalog;
    private final String chartlet;

    public StickerAttachment(String catalog, String chartlet) {
        super(TYPE_STICKER);
        this.catalog = catalog;
        this.chartlet = chartlet;
    }

    @Override
    protected JSONObject packData() throws JSONException {
        return new JSONObject().put("catalog", catalog).put("chartlet", chartlet);
    }
}
