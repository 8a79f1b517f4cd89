// Stand-in for ShareSDK's 微信朋友圈 platform (cn.sharesdk.wechat.moments, not served); see Platform for how sharing answers.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
