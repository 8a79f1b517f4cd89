// Stand-in for the NetEase IM UIKit's chat screens (P2P and team): shows the session's name and id and its messages
// from the MsgService stand-in, and sends text through it. Opening the session clears its unread count. A tap on a
// message goes to the ContactEventListener as an avatar click; a tap on a P2P title as an item click; a tap on a team
// title opens the team menu (its QR code, its management).
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamManageActivity;
import com.netease.nim.uikit.common.activity.UI;
import com.github.mzule.activityrouter.router.Routers;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageActivity extends UI {
    private static final String EXTRA_SESSION_ID = "EXTRA_SESSION_ID";
    private static final String EXTRA_SESSION_TYPE = "EXTRA_SESSION_TYPE";

    private String sessionId;
    private SessionTypeEnum sessionType;
    private final List<IMMessage> messages = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText input;

    public static void start(Context context, String sessionId, SessionTypeEnum sessionType) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(EXTRA_SESSION_ID, sessionId);
        intent.putExtra(EXTRA_SESSION_TYPE, sessionType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_chat_activity);
        sessionId = getIntent().getStringExtra(EXTRA_SESSION_ID);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_SESSION_TYPE);

        TextView title = findView(R.id.nim_title);
        if (sessionType == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(sessionId);
            title.setText((team == null ? "群聊" : team.getName()) + "（" + sessionId + "）");
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTeamMenu();
                }
            });
        } else {
            title.setText(UserInfoHelper.getUserDisplayName(sessionId) + "（" + sessionId + "）");
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactEventListener listener = NimUIKit.getContactEventListener();
                    if (listener != null) {
                        listener.onItemClick(MessageActivity.this, sessionId);
                    }
                }
            });
        }

        ListView list = findView(R.id.nim_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContactEventListener listener = NimUIKit.getContactEventListener();
                if (listener != null) {
                    listener.onAvatarClick(MessageActivity.this, messages.get(position).getFromAccount());
                }
            }
        });

        input = findView(R.id.nim_input);
        findView(R.id.nim_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
        refresh();
    }

    /** The team info entries: the team's QR code (the app's route) and, for its owner or managers, its management. */
    private void showTeamMenu() {
        new AlertDialog.Builder(this).setItems(new String[]{"群二维码", "群管理"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Team team = NimUIKit.getTeamProvider().getTeamById(sessionId);
                TeamMember me = NimUIKit.getTeamProvider().getTeamMember(sessionId, NimUIKit.getAccount());
                if (team == null || me == null) {
                    ToastHelper.showToast(MessageActivity.this, "你已不在该群");
                } else if (which == 0) {
                    Routers.open(MessageActivity.this, "circle://appCommon/Scan_Code_TeamChat_Create?id=" + sessionId
                            + "&img=&name=" + Uri.encode(team.getName()));
                } else {
                    AdvancedTeamManageActivity.start(MessageActivity.this, sessionId, me.getType() == TeamMemberType.Owner,
                            me.getType() == TeamMemberType.Manager);
                }
            }
        }).show();
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(sessionId, sessionType, text);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if (code == 200) {
                    input.setText("");
                    refresh();
                } else {
                    ToastHelper.showToast(MessageActivity.this, "发送失败：" + code);
                }
            }
        });
    }

    private void refresh() {
        messages.clear();
        messages.addAll(NIMClient.getService(MsgService.class).querySessionMessagesBlock(sessionId, sessionType));
        adapter.clear();
        for (IMMessage message : messages) {
            adapter.add(UserInfoHelper.getUserDisplayName(message.getFromAccount()) + ": " + textOf(message));
        }
    }

    /**
     * In this stub each message becomes one line of plain text: a tip shows the "content" entry of
     * its remote extension (or "[通知]" without one), any message with an attachment shows
     * "[自定义消息]", and the rest show getContent(). The UIKit's chat screen instead draws each
     * message type with its own view, such as pictures, audio and custom attachments.
     */
    private static String textOf(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.tip) {
            Map<String, Object> extension = message.getRemoteExtension();
            Object content = extension == null ? null : extension.get("content");
            return content == null ? "[通知]" : content.toString();
        }
        if (message.getAttachment() != null) {
            return "[自定义消息]";
        }
        return message.getContent();
    }
}
