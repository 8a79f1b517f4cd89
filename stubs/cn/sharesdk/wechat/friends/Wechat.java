// Stand-in for ShareSDK's 微信好友 platform (cn.sharesdk.wechat.friends, not served); see Platform for how sharing answers.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
