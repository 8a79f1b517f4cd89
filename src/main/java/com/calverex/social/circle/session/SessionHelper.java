/*
 * Static helpers that open chat screens through NimUIKit and create an advanced team through the
 * NIM team service. createAdvancedTeam shows a progress dialog and sends the request. Each of its
 * three callbacks dismisses the dialog before showing a toast. On success it passes the new team's
 * id to startTeamSession, so the user lands in the group just created.
 */
package com.calverex.social.circle.session;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 会话入口：打开单聊、群聊，创建群组
 */
public class SessionHelper {

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String teamId) {
        NimUIKit.startTeamSession(context, teamId);
    }

    /**
     * 用选中的联系人创建高级群（群名由成员名组成），成功后进入群聊
     */
    public static void createAdvancedTeam(final Context context, ArrayList<String> accounts) {
        // Each of the three callbacks below dismisses this dialog; a callback path without the
        // dismiss would leave it on screen.
        DialogMaker.showProgressDialog(context, "正在创建群组...", false);
        // Sends an empty field map, so no team fields are set at creation; accounts lists the
        // members to add.
        NIMClient.getService(TeamService.class).createTeam(new HashMap<TeamFieldEnum, Serializable>(), TeamTypeEnum.Advanced, "", accounts)
                .setCallback(new RequestCallback<CreateTeamResult>() {
                    @Override
                    public void onSuccess(CreateTeamResult result) {
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToast(context, "创建群组成功");
                        // The id comes from the creation result, so the chat opens on the team
                        // that was just created.
                        startTeamSession(context, result.getTeam().getId());
                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                        // The numeric failure code is appended unchanged to the toast text.
                        ToastHelper.showToast(context, "创建群组失败：" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        DialogMaker.dismissProgressDialog();
                        // An exception gives the same text without a code, since there is no
                        // number to show.
                        ToastHelper.showToast(context, "创建群组失败");
                    }
                });
    }
}
