/*
 * Logs out through the NIM UI kit, then clears the demo cache and the red packet client, stores
 * "isLand" as false and removes the saved LoginRec entity.
 */
package com.calverex.social.circle.login;

import com.calverex.social.circle.DemoCache;
import com.calverex.social.circle.common.SharedInfo;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.redpacket.NIMRedPacketClient;
import com.netease.nim.uikit.api.NimUIKit;

public class LogoutHelper {
    public static void logout() {
        // 清理缓存&注销监听&清除状态
        NimUIKit.logout();
        DemoCache.clear();
        NIMRedPacketClient.clear();
        SharedInfo.getInstance().saveValue("isLand", false);
        SharedInfo.getInstance().removeEntity(LoginRec.class);
    }
}
