// Stand-in for the NetEase IM SDK (nimlib): the user-info fields that can be updated, with the value type each
// takes.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name(String.class), AVATAR(String.class), GENDER(Integer.class), EMAIL(String.class);

    private final Class<?> valueType;

    UserInfoFieldEnum(Class<?> valueType) {
        this.valueType = valueType;
    }

    public Class<?> getFieldType() {
        return valueType;
    }
}
