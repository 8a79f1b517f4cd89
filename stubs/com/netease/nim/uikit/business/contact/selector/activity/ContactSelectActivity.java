// Stand-in for the NetEase IM UIKit's contact selector: lists the friends (BUDDY) or the other members of a team
// (TEAM_MEMBER), minus option.itemFilter. Single choice returns on the first tap; multiple choice on "确定".
// The chosen accounts come back in the result extra "RESULT_DATA" (ArrayList<String>).
package com.netease.nim.uikit.business.contact.selector.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactSelectActivity extends UI {
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String RESULT_DATA = "RESULT_DATA";

    public enum ContactSelectType {
        BUDDY, TEAM_MEMBER
    }

    /**
     * itemFilter here is a plain list of accounts, each excluded by equality. The UIKit's option
     * instead takes a ContactItemFilter object that decides item by item.
     */
    public static class Option implements Serializable {
        public String title = "选择联系人";
        public ContactSelectType type = ContactSelectType.BUDDY;
        public String teamId;
        public boolean multi = true;
        public int maxSelectNum = Integer.MAX_VALUE;
        /** Accounts not offered. */
        public ArrayList<String> itemFilter;
    }

    private Option option;
    private final List<String> accounts = new ArrayList<>();
    private ListView listView;

    public static void startActivityForResult(Context context, Option option, int requestCode) {
        Intent intent = new Intent(context, ContactSelectActivity.class);
        intent.putExtra(EXTRA_DATA, option);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_list_activity);
        option = (Option) getIntent().getSerializableExtra(EXTRA_DATA);
        if (option == null) {
            option = new Option();
        }
        ((TextView) findView(R.id.nim_title)).setText(option.title);
        listView = findView(R.id.nim_list);
        listView.setChoiceMode(option.multi ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        View done = findView(R.id.nim_action);
        if (option.multi) {
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> selected = new ArrayList<>();
                    SparseBooleanArray checked = listView.getCheckedItemPositions();
                    for (int i = 0; i < accounts.size(); i++) {
                        if (checked.get(i)) {
                            selected.add(accounts.get(i));
                        }
                    }
                    if (selected.isEmpty()) {
                        ToastHelper.showToast(ContactSelectActivity.this, "请选择联系人");
                    } else if (selected.size() > option.maxSelectNum) {
                        ToastHelper.showToast(ContactSelectActivity.this, "最多选择" + option.maxSelectNum + "人");
                    } else {
                        returnResult(selected);
                    }
                }
            });
        } else {
            done.setVisibility(View.GONE);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ArrayList<String> selected = new ArrayList<>();
                    selected.add(accounts.get(position));
                    returnResult(selected);
                }
            });
        }
        loadAccounts();
    }

    private void loadAccounts() {
        if (option.type == ContactSelectType.TEAM_MEMBER) {
            NIMClient.getService(TeamService.class).queryMemberList(option.teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
                @Override
                public void onResult(int code, List<TeamMember> members, Throwable exception) {
                    if (code != 200) {
                        ToastHelper.showToast(ContactSelectActivity.this, "获取群成员失败");
                        return;
                    }
                    List<String> others = new ArrayList<>();
                    for (TeamMember member : members) {
                        if (!member.getAccount().equals(NimUIKit.getAccount())) {
                            others.add(member.getAccount());
                        }
                    }
                    show(others);
                }
            });
        } else {
            show(NIMClient.getService(FriendService.class).getFriendAccounts());
        }
    }

    private void show(List<String> candidates) {
        accounts.clear();
        List<String> names = new ArrayList<>();
        for (String account : candidates) {
            if (option.itemFilter == null || !option.itemFilter.contains(account)) {
                accounts.add(account);
                String name = UserInfoHelper.getUserDisplayName(account);
                names.add(name.equals(account) ? account : name + "（" + account + "）");
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, option.multi ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice, names));
    }

    private void returnResult(ArrayList<String> selected) {
        Intent data = new Intent();
        data.putStringArrayListExtra(RESULT_DATA, selected);
        setResult(RESULT_OK, data);
        finish();
    }
}
