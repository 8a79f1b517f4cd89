/*
 * Screen opened with a team id in its intent. It reuses the search layout with the search bar
 * hidden and looks the team up. It shows the team's name, id and member count, and then reveals
 * one button. The button's label depends on whether the current account is already a member. join
 * checks membership again on tap: a member goes straight to the chat, while anyone else sends a
 * join application and enters the chat once it succeeds. Failures only change the info text or
 * show a toast, and the screen stays open.
 */
package com.calverex.social.circle.team.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * 加入高级群：显示群信息，申请加入；已是群成员时直接进入群聊
 */
public class AdvancedTeamJoinActivity extends UI {
    /**
     * Key under which start stores the team id and onCreate reads it back.
     */
    private static final String EXTRA_ID = "EXTRA_ID";

    private String teamId;
    private TextView tvInfo;
    private Button btnJoin;

    public static void start(Context context, String teamId) {
        Intent intent = new Intent();
        intent.setClass(context, AdvancedTeamJoinActivity.class);
        intent.putExtra(EXTRA_ID, teamId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_search_activity);
        // Read once here; join later uses this value, not the id returned by the lookup.
        teamId = getIntent().getStringExtra(EXTRA_ID);
        ((TextView) findView(R.id.nim_title)).setText("加入群组");
        findView(R.id.nim_search_bar).setVisibility(View.GONE);
        tvInfo = findView(R.id.nim_result);
        btnJoin = findView(R.id.nim_action);
        btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                join();
            }
        });
        // Only a successful lookup sets the button's label and makes it visible; failures only
        // change the info text.
        NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                tvInfo.setText(team.getName() + "（群号 " + team.getId() + "，" + team.getMemberCount() + "人）");
                // Membership is read from the UIKit's local team cache; a null member means the
                // current account is not known as a member.
                boolean member = NimUIKit.getTeamProvider().getTeamMember(team.getId(), NimUIKit.getAccount()) != null;
                btnJoin.setText(member ? "进入群聊" : "申请加入");
                btnJoin.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(int code) {
                // 803 is the code this screen shows as a missing team; any other code is shown
                // with its number.
                tvInfo.setText(code == 803 ? "群组不存在" : "获取群信息失败：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                tvInfo.setText("获取群信息失败");
            }
        });
    }

    private void join() {
        // Checked again on tap, because membership may have changed since the lookup; members skip
        // the application.
        if (NimUIKit.getTeamProvider().getTeamMember(teamId, NimUIKit.getAccount()) != null) {
            SessionHelper.startTeamSession(this, teamId);
            finish();
            return;
        }
        // Applies with the intent's teamId; on success the chat opens with the id from the
        // returned Team.
        NIMClient.getService(TeamService.class).applyJoinTeam(teamId, null).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                ToastHelper.showToast(AdvancedTeamJoinActivity.this, "加入群组成功");
                SessionHelper.startTeamSession(AdvancedTeamJoinActivity.this, team.getId());
                // The screen closes only on success, so after a failure the same button can be
                // tapped again.
                finish();
            }

            @Override
            public void onFailed(int code) {
                ToastHelper.showToast(AdvancedTeamJoinActivity.this, "加入群组失败：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                ToastHelper.showToast(AdvancedTeamJoinActivity.this, "加入群组失败");
            }
        });
    }
}
