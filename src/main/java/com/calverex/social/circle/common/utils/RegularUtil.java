/*
 * Format checks built on precompiled regexes; null or empty input always fails before any regex
 * runs.
 */
package com.calverex.social.circle.common.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 常用格式校验。
 */
public class RegularUtil {

    /** 手机号：1 开头的 11 位数字 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /** 银行卡号：16 到 19 位数字 */
    private static final Pattern BANK_NUM = Pattern.compile("^\\d{16,19}$");
    /**
     * Digits only, so signs and decimals fail: "-1" and "1.5" are false.
     */
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");

    private RegularUtil() {
    }

    /**
     * The second digit must be 3 to 9, so "12345678901" fails.
     */
    public static boolean isPhone(String str) {
        return matches(PHONE, str);
    }

    public static boolean isEmail(String str) {
        return matches(EMAIL, str);
    }

    public static boolean isBankNum(String str) {
        return matches(BANK_NUM, str);
    }

    public static boolean isNumeric(String str) {
        return matches(NUMERIC, str);
    }

    private static boolean matches(Pattern pattern, String str) {
        return !TextUtils.isEmpty(str) && pattern.matcher(str).matches();
    }
}
