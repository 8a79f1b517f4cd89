/*
 * Sets up global state at process start and, when a saved login exists, logs back into IM with the
 * stored account and token.
 */
package com.calverex.social.circle;

import android.app.Application;
import android.text.TextUtils;

import com.calverex.social.circle.common.SharedInfo;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.config.ExtraOptions;
import com.calverex.social.circle.contact.ContactHelper;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NimApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run first, because SharedInfo and ToastUtil read the context stored here.
        ContextHolder.init(this);
        NimUIKit.init(this);
        // 已登录时恢复 IM 登录
        LoginRec loginRec = SharedInfo.getInstance().getEntity(LoginRec.class);
        // Restores the login only if the saved flag is true and the stored LoginRec has a
        // non-empty accid; a Boolean default makes getValue return a Boolean, so the cast holds.
        if ((Boolean) SharedInfo.getInstance().getValue("isLand", false) && loginRec != null
                && !TextUtils.isEmpty(loginRec.getAccid())) {
            DemoCache.setAccount(loginRec.getAccid());
            NimUIKit.login(new LoginInfo(loginRec.getAccid(), loginRec.getImToken()), null);
        }
        ContactHelper.init();
        ExtraOptions.provide();
    }
}
