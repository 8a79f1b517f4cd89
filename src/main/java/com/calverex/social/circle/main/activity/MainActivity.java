package com.calverex.social.circle.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.chatroom.fragment.CircleFragment;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.login.LogoutHelper;
import com.calverex.social.circle.main.fragment.MainTabFragment;
import com.calverex.social.circle.main.model.MainTab;
import com.calverex.social.circle.main.reminder.ReminderId;
import com.calverex.social.circle.main.reminder.ReminderManager;
import com.calverex.social.circle.module.danmu.DanmuBean;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.push.PushEvent;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.calverex.social.circle.session.SessionHelper;
import com.github.mzule.activityrouter.router.Routers;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.common.activity.UI;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 主页：会话、社圈（地图）、我的 三个页签
 */
public class MainActivity extends UI implements ReminderManager.UnreadNumChangedCallback {
    private static final String EXTRA_APP_QUIT = "APP_QUIT";
    private static final int REQUEST_CREATE_TEAM = 2;
    private static final int REQUEST_DANMU = 9;
    private static final int REQUEST_PUBLISH = 222;

    private final MainTabFragment[] fragments = new MainTabFragment[MainTab.values().length];
    private final TextView[] tabs = new TextView[MainTab.values().length];
    private TextView sessionUnread;
    private int current = -1;

    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 注销：主页清除登录状态，回到登录页（quit 为 true 时直接退出）
     */
    public static void logout(Context context, boolean quit) {
        Intent extras = new Intent();
        extras.putExtra(EXTRA_APP_QUIT, quit);
        start(context, extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        sessionUnread = findViewById(R.id.tab_session_unread);
        tabs[0] = findViewById(R.id.tab_session);
        tabs[1] = findViewById(R.id.tab_circle);
        tabs[2] = findViewById(R.id.tab_mine);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (final MainTab tab : MainTab.values()) {
            // A recreated activity gets its tabs' fragments back from the fragment manager.
            fragments[tab.tabIndex] = (MainTabFragment) getSupportFragmentManager().findFragmentByTag(tab.name());
            if (fragments[tab.tabIndex] == null) {
                try {
                    fragments[tab.tabIndex] = tab.clazz.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                transaction.add(R.id.main_tab_content, fragments[tab.tabIndex], tab.name());
            }
            fragments[tab.tabIndex].attachTabData(tab);
            tabs[tab.tabIndex].setText(tab.resId);
            tabs[tab.tabIndex].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpToAnotherPage(tab.tabIndex);
                }
            });
        }
        transaction.commitNow();
        ReminderManager.getInstance().registerUnreadNumChangedCallback(this);
        jumpToAnotherPage(0);
        onParseIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        onParseIntent(intent);
    }

    private void onParseIntent(Intent intent) {
        if (intent.hasExtra(EXTRA_APP_QUIT)) {
            boolean quit = intent.getBooleanExtra(EXTRA_APP_QUIT, false);
            LogoutHelper.logout();
            if (!quit) {
                Routers.open(this, RouterUrl.getRouterUrl("userInfoManage/login"));
            }
            finish();
        }
    }

    /**
     * 切换页签
     */
    public void jumpToAnotherPage(int tabIndex) {
        if (tabIndex == current) {
            return;
        }
        current = tabIndex;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == tabIndex) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setSelected(i == tabIndex);
        }
        transaction.commitNow();
        fragments[tabIndex].onCurrent();
    }

    /**
     * 重新读取评论提醒数
     */
    public void loadNewComment() {
        EventBus.getDefault().post(new PushEvent());
    }

    @Override
    public void onUnreadNumChanged(int reminderId, int unread) {
        if (reminderId == ReminderId.SESSION) {
            sessionUnread.setText(String.valueOf(unread));
            sessionUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CREATE_TEAM) {
            ArrayList<String> selected = data.getStringArrayListExtra(ContactSelectActivity.RESULT_DATA);
            if (selected != null && !selected.isEmpty()) {
                SessionHelper.createAdvancedTeam(this, selected);
            }
        } else if (requestCode == REQUEST_DANMU) {
            sendDanmu(data.getStringExtra("danmuContent"), data.getStringExtra("danmuOpen"));
        } else if (requestCode == REQUEST_PUBLISH) {
            loadNewComment();
        }
    }

    private void sendDanmu(final String content, String open) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Call<Data> call = SCClient.getService(MomentService.class).sendBarrage(CommonUtils.getToken(), content, open,
                CircleFragment.currLat, CircleFragment.currLng);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                Data rec = response.body();
                if (rec != null && "1".equals(rec.getStatus())) {
                    DanmuBean bean = new DanmuBean();
                    bean.setAccid(NimUIKit.getAccount());
                    bean.setContent(content);
                    EventBus.getDefault().post(bean);
                } else if (rec != null && !TextUtils.isEmpty(rec.getErrorInfo())) {
                    ToastUtil.toast(rec.getErrorInfo());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);
        super.onDestroy();
    }
}
