/*
 * Package-private constants, so only classes in the network package can use them: account, update,
 * generic success or failure, and token result codes. Some are hex and some decimal, so SUCCESS
 * 0x9999 is 39321, while the token codes run 400 to 413.
 */
package com.calverex.social.circle.network;

class AppResultCode {

    /**
     * 用户账号被锁
     */
    public static final int USER_LOCK = 0x5001;

    /**
     * 激活邮件已经发送
     */
    public static final int USER_EMAIL = 0x6003;

    /**
     * 推荐更新
     */
    public static final int UPDATE_NORMAL = 0x7001;

    /**
     * 强制更新
     */
    public static final int UPDATE_FORCED = 0x7002;

    /**
     * 失败
     */
    public static final int ERROR = 0x0000;

    /**
     * 成功
     */
    public static final int SUCCESS = 0x9999;

    /**
     * 该账号已在其他地方登录
     */
    public static final int TOKEN_NOT_OTHER_LOGIN = 400;

    /**
     * Token不存在
     */
    public static final int TOKEN_NOT_EXIT = 410;

    /**
     * Token过期,需要重新登录
     */
    public static final int TOKEN_TIMEOUT = 411;

    /**
     * Token已过期可以用RefreshToken重新获取
     */
    public static final int TOKEN_REFRESH_TIMEOUT = 412;

    /**
     * Token非法需要重新登录
     */
    public static final int TOKEN_NOT_UNIQUE = 413;
}
