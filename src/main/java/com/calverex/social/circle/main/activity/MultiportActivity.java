/*
 * Screen that lists the account's other logged-in clients and logs one out when its row is tapped.
 * The list arrives as a serializable Intent extra from startActivity and is copied into clients.
 * refresh mirrors clients into the ArrayAdapter as display names in the same order, so a tapped
 * row position indexes straight into clients. A successful kick removes that client, then either
 * redraws the list or closes the screen when none remain.
 */
package com.calverex.social.circle.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.OnlineClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 多端登录管理：列出同一账号在其他端的登录，点击一项让该端下线
 */
public class MultiportActivity extends UI {
    private static final String EXTRA_CLIENTS = "EXTRA_CLIENTS";

    /**
     * Kept in step with the adapter's rows by refresh; any change to it must be followed by
     * refresh or finish so that row positions still match.
     */
    private final List<OnlineClient> clients = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static void startActivity(Context context, List<OnlineClient> onlineClients) {
        Intent intent = new Intent();
        intent.setClass(context, MultiportActivity.class);
        if (onlineClients != null) {
            // Copied into an ArrayList so the extra goes through the Serializable overload of
            // putExtra; a null list adds no extra and the screen opens empty.
            intent.putExtra(EXTRA_CLIENTS, new ArrayList<>(onlineClients));
        }
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_list_activity);
        ((TextView) findView(R.id.nim_title)).setText("多端登录管理（点击让该端下线）");
        ((TextView) findView(R.id.nim_action)).setText("返回");
        findView(R.id.nim_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Null when startActivity was given a null list; clients then stays empty and no rows are
        // shown.
        List<OnlineClient> list = (List<OnlineClient>) getIntent().getSerializableExtra(EXTRA_CLIENTS);
        if (list != null) {
            clients.addAll(list);
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView listView = findView(R.id.nim_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes clients directly because refresh added the names in
                // list order.
                kick(clients.get(position));
            }
        });
        refresh();
    }

    private void kick(final OnlineClient client) {
        NIMClient.getService(AuthService.class).kickOtherClient(client).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                ToastHelper.showToast(MultiportActivity.this, "已让" + nameOf(client) + "下线");
                // Removes the first element equal to the kicked client; when that was the last
                // one, the screen closes instead of showing an empty list.
                clients.remove(client);
                if (clients.isEmpty()) {
                    finish();
                } else {
                    refresh();
                }
            }

            @Override
            public void onFailed(int code) {
                // On failure the list is left unchanged, so the same row can be tapped again.
                ToastHelper.showToast(MultiportActivity.this, "操作失败：" + code);
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    private void refresh() {
        adapter.clear();
        for (OnlineClient client : clients) {
            adapter.add(nameOf(client));
        }
    }

    /**
     * 4/64 电脑版，1/2 手机版，16 网页版
     */
    private String nameOf(OnlineClient client) {
        String name;
        switch (client.getClientType()) {
            case 4:
            case 64:
                name = getString(R.string.computer_version);
                break;
            case 1:
            case 2:
                name = getString(R.string.mobile_version);
                break;
            case 16:
                name = getString(R.string.web_version);
                break;
            default:
                name = "其他端";
                break;
        }
        // A custom tag, when present, is appended in full-width brackets: a type-64 client with
        // tag "x" gives the computer label followed by "（x）". A type not listed above falls back
        // to the fixed other-client label.
        return client.getCustomTag() == null ? name : name + "（" + client.getCustomTag() + "）";
    }
}
