// Stand-in for ShareSDK's 新浪微博 platform (cn.sharesdk.sina.weibo, not served); see Platform for how sharing answers.
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    @Override
    public String getName() {
        return NAME;
    }
}
