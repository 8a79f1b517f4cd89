// Stand-in for the NetEase IM UIKit: the common part of the two team-member screens (mute, managers). Lists the
// members other than the owner, each checked when its flag is on; a tap switches the flag through the TeamService
// stand-in. The result (RESULT_OK) carries "EXTRA_DATA" = whether anything was changed.
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

abstract class TeamMemberSwitchActivity extends UI {
    static final String EXTRA_ID = "EXTRA_ID";

    protected String teamId;
    private boolean changed;
    private ListView listView;
    private final List<TeamMember> members = new ArrayList<>();

    static void start(Activity activity, Class<? extends TeamMemberSwitchActivity> screen, String teamId, int requestCode) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra(EXTRA_ID, teamId);
        activity.startActivityForResult(intent, requestCode);
    }

    protected abstract String getScreenTitle();

    protected abstract boolean isOn(TeamMember member);

    @SuppressWarnings("rawtypes")
    protected abstract InvocationFuture switchMember(String account, boolean on);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_list_activity);
        teamId = getIntent().getStringExtra(EXTRA_ID);
        ((TextView) findView(R.id.nim_title)).setText(getScreenTitle());
        ((TextView) findView(R.id.nim_action)).setText("完成");
        findView(R.id.nim_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = findView(R.id.nim_list);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(position);
            }
        });
        load();
    }

    private void load() {
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> result, Throwable exception) {
                if (code != 200) {
                    ToastHelper.showToast(TeamMemberSwitchActivity.this, "获取群成员失败");
                    return;
                }
                members.clear();
                List<String> names = new ArrayList<>();
                for (TeamMember member : result) {
                    if (member.getType() != TeamMemberType.Owner) {
                        members.add(member);
                        names.add(UserInfoHelper.getUserDisplayName(member.getAccount()));
                    }
                }
                listView.setAdapter(new ArrayAdapter<>(TeamMemberSwitchActivity.this,
                        android.R.layout.simple_list_item_multiple_choice, names));
                for (int i = 0; i < members.size(); i++) {
                    listView.setItemChecked(i, isOn(members.get(i)));
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void toggle(final int position) {
        final boolean on = listView.isItemChecked(position);
        switchMember(members.get(position).getAccount(), on).setCallback(new RequestCallbackWrapper<Object>() {
            @Override
            public void onResult(int code, Object result, Throwable exception) {
                if (code == 200) {
                    changed = true;
                } else {
                    listView.setItemChecked(position, !on);
                    ToastHelper.showToast(TeamMemberSwitchActivity.this, "操作失败：" + code);
                }
            }
        });
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent().putExtra("EXTRA_DATA", changed));
        super.finish();
    }
}
