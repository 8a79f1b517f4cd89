/*
 * Shows the friend accounts from NIM in a ListView appended to the bound layout and reloads them
 * whenever NIM reports a friend change. accounts and the adapter rows are filled in the same
 * order, so a clicked position maps to the account at that index. Clicks and long clicks go to
 * NimUIKit's contact event listener with that account. The change observer is registered in
 * onCreate and removed in onDestroy.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActMyContactsBinding;
import com.github.mzule.activityrouter.annotation.Router;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserver;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录：好友列表，点击查看资料，长按删除好友（由 ContactHelper 设置的联系人事件处理）
 */
@Router(value = "mine/MyContacts")
public class MyContactsAct extends BaseActivity {
    private ActMyContactsBinding binding;
    /**
     * Kept parallel to the adapter rows: row i shows accounts.get(i), which the click handlers
     * rely on.
     */
    private final List<String> accounts = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /**
     * Held in a field so that the same instance can be unregistered in onDestroy; any friend
     * change rebuilds the whole list.
     */
    private final Observer<FriendChangedNotify> friendObserver = new Observer<FriendChangedNotify>() {
        @Override
        public void onEvent(FriendChangedNotify notify) {
            loadFriends();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_my_contacts);
        ListView listView = new ListView(this);
        ((LinearLayout) binding.getRoot()).addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // The adapter owns its own row list, separate from accounts, so loadFriends must refill
        // both.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NimUIKit.getContactEventListener().onItemClick(MyContactsAct.this, accounts.get(position));
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                NimUIKit.getContactEventListener().onItemLongClick(MyContactsAct.this, accounts.get(position));
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
        // true registers the observer; the matching false call is in onDestroy.
        NIMClient.getService(FriendServiceObserver.class).observeFriendChangedNotify(friendObserver, true);
        // Loads once after registering, so changes during the first load still trigger a reload.
        loadFriends();
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }

    private void loadFriends() {
        // Both lists are cleared and refilled in one pass in the same order, keeping positions
        // aligned.
        accounts.clear();
        accounts.addAll(NIMClient.getService(FriendService.class).getFriendAccounts());
        adapter.clear();
        for (String account : accounts) {
            // Each row shows the display name followed by the account in full-width brackets, for
            // example "Name（acc1）".
            adapter.add(UserInfoHelper.getUserDisplayName(account) + "（" + account + "）");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so the observer stops receiving events once the
        // activity is destroyed.
        NIMClient.getService(FriendServiceObserver.class).observeFriendChangedNotify(friendObserver, false);
        super.onDestroy();
    }
}
