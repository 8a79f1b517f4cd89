/*
 * Holds seven distinct int keys, numbered 1 to 7, that name user profile fields such as nickname,
 * gender, phone and alias.
 */
package com.calverex.social.circle.contact.constant;

public class UserConstant {

    //key
    public static final int KEY_NICKNAME = 1;
    public static final int KEY_GENDER = 2;
    public static final int KEY_BIRTH = 3;
    public static final int KEY_PHONE = 4;
    public static final int KEY_EMAIL = 5;
    public static final int KEY_SIGNATURE = 6;
    public static final int KEY_ALIAS = 7;
}
