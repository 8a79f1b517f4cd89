/*
 * Wraps each web address found in a string in a URLSpan, so the text can show tappable links.
 */
package com.calverex.social.circle.module.moment.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.Patterns;

import java.util.regex.Matcher;

/**
 * 把文字里的网址变成可点击的链接
 */
public class UrlUtils {

    public static CharSequence formatUrlString(String content) {
        if (TextUtils.isEmpty(content)) {
            // Null or empty input gives an empty string rather than a span.
            return "";
        }
        SpannableString sp = new SpannableString(content);
        Matcher m = Patterns.WEB_URL.matcher(content);
        while (m.find()) {
            String url = m.group();
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            sp.setSpan(new URLSpan(url), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }
}
