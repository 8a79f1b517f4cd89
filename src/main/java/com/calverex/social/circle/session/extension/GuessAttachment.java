/*
 * Attachment carrying one of three hand choices, sent under TYPE_GUESS as the choice's numeric
 * value.
 */
package com.calverex.social.circle.session.extension;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;

/**
 * 猜拳消息：石头、剪刀、布之一
 */
public class GuessAttachment extends CustomAttachment {

    public enum Guess {
        Shitou(1, "石头"),
        Jiandao(2, "剪刀"),
        Bu(3, "布");

        /**
         * Numeric code written to the JSON, from 1 to 3; desc is display text only and is never
         * written.
         */
        private final int value;
        private final String desc;

        Guess(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public int getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }
    }

    private final Guess value;

    /**
     * 随机出拳
     */
    public GuessAttachment() {
        // nextInt over the three values gives an index from 0 to 2 with equal chance, e.g. 1 picks
        // Jiandao.
        this(Guess.values()[new Random().nextInt(Guess.values().length)]);
    }

    public GuessAttachment(Guess value) {
        super(TYPE_GUESS);
        this.value = value;
    }

    public Guess getValue() {
        return value;
    }

    @Override
    protected JSONObject packData() throws JSONException {
        // Only the number is written, e.g. {"value":2} for Jiandao; the enum name is not sent.
        return new JSONObject().put("value", value.getValue());
    }
}
