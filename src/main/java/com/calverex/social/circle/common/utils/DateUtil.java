/*
 * Formats millisecond timestamps with named patterns.
 */
package com.calverex.social.circle.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtil {

    public enum Format {
        DATE("yyyy-MM-dd");

        private final String pattern;

        Format(String pattern) {
            this.pattern = pattern;
        }
    }

    /**
     * 按格式输出时间戳（毫秒）
     */
    public static String formatter(Format format, long time) {
        // This uses the device's default time zone, so time 0 gives 1970-01-01 at or east of UTC
        // but 1969-12-31 west of it.
        return new SimpleDateFormat(format.pattern, Locale.CHINA).format(new Date(time));
    }
}
