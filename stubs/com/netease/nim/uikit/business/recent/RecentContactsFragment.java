// Stand-in for the NetEase IM UIKit's recent-contacts list: the sessions of the logged-in account from the MsgService
// stand-in, newest first, each with its name, unread count and a digest of the latest message. Reloaded on every
// onResume and whenever the IM reports a changed session (observeRecentContact); a tap goes to the callback (or opens
// the session when there is none).
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

public class RecentContactsFragment extends TFragment {
    private RecentContactsCallback callback;
    private final List<RecentContact> items = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private TextView emptyView;
    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> changed) {
            load();
        }
    };

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.nim_recent_contacts_fragment, container, false);
        emptyView = root.findViewById(R.id.nim_empty);
        ListView list = root.findViewById(R.id.nim_list);
        list.setAdapter(adapter);
        // Only taps are handled here; the UIKit's own list also opens a long-press menu for
        // deleting or pinning a session.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RecentContact recent = items.get(position);
                if (callback != null) {
                    callback.onItemClick(recent);
                } else if (recent.getSessionType() == SessionTypeEnum.Team) {
                    NimUIKit.startTeamSession(getActivity(), recent.getContactId());
                } else {
                    NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                }
            }
        });
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                items.clear();
                if (code == 200 && result != null) {
                    items.addAll(result);
                }
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                if (callback != null) {
                    callback.onRecentContactsLoaded();
                    int unread = 0;
                    for (RecentContact recent : items) {
                        unread += recent.getUnreadCount();
                    }
                    callback.onUnreadCountChange(unread);
                }
            }
        });
    }

    private String nameOf(RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(recent.getContactId());
            return team == null ? recent.getContactId() : team.getName();
        }
        return UserInfoHelper.getUserDisplayName(recent.getContactId());
    }

    private String digestOf(RecentContact recent) {
        String digest = null;
        if (recent.getAttachment() != null) {
            digest = callback == null ? null : callback.getDigestOfAttachment(recent, recent.getAttachment());
            if (digest == null) {
                digest = "[自定义消息]";
            }
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            digest = callback == null ? null : callback.getDigestOfTipMsg(recent);
            if (digest == null) {
                digest = "[通知]";
            }
        } else {
            digest = recent.getContent();
        }
        if (recent.getSessionType() == SessionTypeEnum.Team && recent.getMsgType() != MsgTypeEnum.tip) {
            digest = UserInfoHelper.getUserDisplayName(recent.getFromAccount()) + ": " + digest;
        }
        return digest;
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Each row shows only the name with its unread count and a digest; the UIKit's own list
         * also shows the session's avatar and the time of its latest message.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            RecentContact recent = items.get(position);
            int unread = recent.getUnreadCount();
            ((TextView) view.findViewById(android.R.id.text1)).setText(nameOf(recent) + (unread > 0 ? "（" + unread + "）" : ""));
            ((TextView) view.findViewById(android.R.id.text2)).setText(digestOf(recent));
            return view;
        }
    }
}
