// Stand-in for the NetEase IM UIKit: makes team members managers or takes it back.
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Collections;
import java.util.List;

public class AdvancedTeamManageMemberActivity extends TeamMemberSwitchActivity {

    public static void startActivityForResult(Activity activity, String teamId, int requestCode) {
        start(activity, AdvancedTeamManageMemberActivity.class, teamId, requestCode);
    }

    @Override
    protected String getScreenTitle() {
        return "设置管理员";
    }

    @Override
    protected boolean isOn(TeamMember member) {
        return member.getType() == TeamMemberType.Manager;
    }

    @Override
    protected InvocationFuture<List<TeamMember>> switchMember(String account, boolean on) {
        TeamService service = NIMClient.getService(TeamService.class);
        List<String> accounts = Collections.singletonList(account);
        return on ? service.addManagers(teamId, accounts) : service.removeManagers(teamId, accounts);
    }
}
