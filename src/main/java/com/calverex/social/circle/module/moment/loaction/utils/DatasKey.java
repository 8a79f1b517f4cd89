/*
 * Holds two string constants so both sides of a hand-off use identical keys.
 */
package com.calverex.social.circle.module.moment.loaction.utils;

/**
 *  传参数的键
 */

public class DatasKey {
    public static final String LOCATION_INFO = "locationInfo";
    public static final String SEARCH_INFO = "searchInfo";
}
