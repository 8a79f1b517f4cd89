/*
 * Screen where the user types a team id. search trims the id, rejects an empty value with a toast,
 * and asks the team service for that team. On success it routes by membership in the local team
 * cache: members go to the chat, and anyone else goes to AdvancedTeamJoinActivity. It then
 * finishes, so going back does not return here. Failures keep the screen open and show a toast.
 */
package com.calverex.social.circle.team.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
 * 搜索高级群：按群号查找，已在群中则进入群聊，否则打开加入页面
 */
public class AdvancedTeamSearchActivity extends UI {
    private EditText etTeamId;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AdvancedTeamSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_search_activity);
        ((TextView) findView(R.id.nim_title)).setText("搜索群组");
        etTeamId = findView(R.id.nim_input);
        etTeamId.setHint("请输入群号");
        findView(R.id.nim_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trims surrounding spaces, so input of only spaces counts as empty in search.
                search(etTeamId.getText().toString().trim());
            }
        });
    }

    private void search(String teamId) {
        if (TextUtils.isEmpty(teamId)) {
            ToastHelper.showToast(this, "请输入群号");
            return;
        }
        NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                // The found team's id, not the typed text, is passed to the next screen.
                if (NimUIKit.getTeamProvider().getTeamMember(team.getId(), NimUIKit.getAccount()) != null) {
                    SessionHelper.startTeamSession(AdvancedTeamSearchActivity.this, team.getId());
                } else {
                    AdvancedTeamJoinActivity.start(AdvancedTeamSearchActivity.this, team.getId());
                }
                // Finished in both branches, after the next screen has been started.
                finish();
            }

            @Override
            public void onFailed(int code) {
                // 803 is treated as a missing team, the same mapping AdvancedTeamJoinActivity
                // uses.
                if (code == 803) {
                    ToastHelper.showToast(AdvancedTeamSearchActivity.this, "群组不存在");
                } else {
                    ToastHelper.showToast(AdvancedTeamSearchActivity.this, "搜索失败：" + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                // The exception's toString is appended, so the toast shows its class and message.
                ToastHelper.showToast(AdvancedTeamSearchActivity.this, "搜索失败：" + exception);
            }
        });
    }
}
