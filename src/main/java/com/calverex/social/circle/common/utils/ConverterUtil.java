/*
 * Lenient string-to-int conversion.
 */
package com.calverex.social.circle.common.utils;

/**
 * 类型转换
 */
public class ConverterUtil {

    /**
     * 字符串转整数，不是数字时为 0
     */
    public static int getInteger(String value) {
        try {
            // The value is trimmed first, so " 42 " gives 42; null, "4.5" and out-of-range values
            // give 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
