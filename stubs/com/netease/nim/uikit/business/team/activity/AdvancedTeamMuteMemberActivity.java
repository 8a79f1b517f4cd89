// Stand-in for the NetEase IM UIKit: mutes or unmutes team members.
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;

public class AdvancedTeamMuteMemberActivity extends TeamMemberSwitchActivity {

    public static void startActivityForResult(Activity activity, String teamId, int requestCode) {
        start(activity, AdvancedTeamMuteMemberActivity.class, teamId, requestCode);
    }

    @Override
    protected String getScreenTitle() {
        return "禁言成员";
    }

    @Override
    protected boolean isOn(TeamMember member) {
        return member.isMute();
    }

    @Override
    protected InvocationFuture<Void> switchMember(String account, boolean on) {
        return NIMClient.getService(TeamService.class).muteTeamMember(teamId, account, on);
    }
}
