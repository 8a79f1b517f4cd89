package com.calverex.social.circle.main.model;

/**
 * Distinct codes 1 to 5; zero matches no type.
 */
public interface SettingType {
    int TYPE_DEFAULE = 1;
    int TYPE_TOGGLE = 2;
    int TYPE_HEAD = 3;
    int TYPE_SEPERATOR = 4;
    int TYPE_LINE = 5;
}
