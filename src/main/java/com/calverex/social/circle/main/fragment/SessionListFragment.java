/*
 * Hosts the recent-conversations tab. On init it binds the header views, registers login-status
 * and other-device observers with the NIM SDK, and embeds the kit's recent contacts list, whose
 * callbacks open chats and build message digests. Each resume refreshes the system-message badge
 * and reloads the horizontal strip of joined circles from the server. The header menu offers group
 * creation, adding friends, clearing unread state, advanced team search and QR scanning; scan
 * results come back through EventBus into scan(), which routes by the code's type parameter.
 * Observer and EventBus registrations are undone in onDestroy, and a status that cannot auto-login
 * logs the user out.
 */
package com.calverex.social.circle.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.example.zhouwei.library.CustomPopWindow;
import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.common.views.BadgeView;
import com.calverex.social.circle.config.preference.Preferences;
import com.calverex.social.circle.contact.activity.AddFriendActivity;
import com.calverex.social.circle.login.LogoutHelper;
import com.calverex.social.circle.main.activity.MainActivity;
import com.calverex.social.circle.main.activity.MultiportActivity;
import com.calverex.social.circle.main.adapter.JoinRecyclerAdapter;
import com.calverex.social.circle.main.helper.SystemMessageUnreadManager;
import com.calverex.social.circle.main.model.MainTab;
import com.calverex.social.circle.main.reminder.ReminderManager;
import com.calverex.social.circle.module.greendao.helper.EventCircleDaoUtil;
import com.calverex.social.circle.module.greendao.helper.FriendCircleDaoUtil;
import com.calverex.social.circle.module.greendao.helper.MasterCircleDaoUtil;
import com.calverex.social.circle.module.mine.viewModel.ScanCodeEvent;
import com.calverex.social.circle.module.mine.viewModel.UpdateMsgEvent;
import com.calverex.social.circle.module.mine.viewModel.receive.ScanCodeRec;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewModel.receive.CircleRec;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.api.UserService;
import com.calverex.social.circle.network.entity.Data;
import com.calverex.social.circle.network.entity.ListData;
import com.calverex.social.circle.session.SessionHelper;
import com.calverex.social.circle.session.extension.GuessAttachment;
import com.calverex.social.circle.session.extension.RTSAttachment;
import com.calverex.social.circle.session.extension.RedPacketAttachment;
import com.calverex.social.circle.session.extension.RedPacketOpenedAttachment;
import com.calverex.social.circle.session.extension.SnapChatAttachment;
import com.calverex.social.circle.session.extension.StickerAttachment;
import com.calverex.social.circle.team.activity.AdvancedTeamJoinActivity;
import com.calverex.social.circle.team.activity.AdvancedTeamSearchActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 会话列表界面
 */
public class SessionListFragment extends MainTabFragment {

    private static final String TAG = SessionListFragment.class.getSimpleName();
    private View notifyBar;
    private TextView notifyBarText;

    // modules
    private RecentContactsFragment fragment;

    // view
    private View multiportBar;
    /**
     * Latest device list from clientsObserver, handed to MultiportActivity when the multiport bar
     * is tapped; null until the first event arrives.
     */
    private List<OnlineClient> onlineClients;
    private ImageView iv_more;
    private ImageView iv_contact;
    private RelativeLayout to_all;
    private TextView tv_count;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView rl_join;
    /**
     * Owned by this fragment and shared by reference with the adapter, so loadData mutates this
     * list in place and then notifies the adapter rather than replacing it.
     */
    private List<CircleRec> datas = new ArrayList<>();
    private JoinRecyclerAdapter adapter;
    private CardView no_join;
    private ImageView iv_no;
    /**
     * Built lazily on the first menu tap and reused on every later tap.
     */
    private CustomPopWindow popWindow;
    /**
     * Badge pinned to the contacts icon; it is created in findViews, so updateUnreadMsg only works
     * after onInit has run.
     */
    BadgeView bv;

    public SessionListFragment() {
        setContainerId(MainTab.RECENT_CONTACTS.fragmentId);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Treats this tab as current as soon as the host activity exists, without waiting for the
        // user to switch to it.
        onCurrent();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after every stop, and greenrobot EventBus throws if the same
        // subscriber registers twice, hence the guard. Unregistering happens only in onDestroy, so
        // events are still received while stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scan(ScanCodeEvent event) {
        String qrCode = event.getScanCode();
        if (TextUtils.isEmpty(qrCode)) {
            ToastUtil.toast("无效二维码");
        } else {
            // content stays empty for any other type, and code stays -1, so an unknown type ends
            // in the failure toast below.
            String content = "";
            int code = -1;
            String type = Util.getParamByUrl(qrCode, "type");
            if ("1".equalsIgnoreCase(type)) {
                content = Util.getParamByUrl(qrCode, "SGinviteCode");
                code = 0;
            } else if ("2".equalsIgnoreCase(type)) {
                content = Util.getParamByUrl(qrCode, "SGCircleId");
                code = 1;
            } else if ("3".equalsIgnoreCase(type)) {
                content = Util.getParamByUrl(qrCode, "SGCircleId");
                code = 2;
            }
            // Also catches a known type whose id parameter is missing or empty.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.toast("失败");
            } else {
                if (code == 0) {
                    getUserInforByCircleNumber(content);
                } else if (code == 1) {
                    Routers.open(getActivity(), RouterUrl.getRouterUrl(String.format("Moment/ShoolCircleDetails?id=%1$s", content)));
                } else if (code == 2) {
                    AdvancedTeamJoinActivity.start(getActivity(), content);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unreadMsgUpdate(UpdateMsgEvent event) {
        updateUnreadMsg();
    }

    @Override
    public void onResume() {
        // Both refreshes run on every resume, so the badge and the joined-circle strip catch up
        // with changes made on other screens.
        super.onResume();
        updateUnreadMsg();
        loadData();
    }
    private void updateUnreadMsg() {
        // Example: a count of 3 shows "3" on the badge; 0 or less hides it entirely.
        int unreadCount = SystemMessageUnreadManager.getInstance().getSysMsgUnreadCount();
        if (unreadCount > 0) {
            bv.setText(unreadCount + "");
            bv.setVisibility(View.VISIBLE);
        } else {
            bv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Passing false unregisters the same observer instances that onInit registered, which is
        // what lets the SDK drop them.
        registerObservers(false);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onInit() {
        // Views must exist before the observers are registered, because both observers write to
        // notifyBar and multiportBar as soon as an event arrives.
        findViews();
        registerObservers(true);
        addRecentContactsFragment();
    }

    /**
     * One switch for both NIM observers, so registration and removal stay symmetric between onInit
     * and onDestroy.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(clientsObserver, register);

        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
    }

    /**
     * 初始化控件
     */
    private void findViews() {
        iv_more = (ImageView) getView().findViewById(R.id.iv_more);
        iv_contact = (ImageView) getView().findViewById(R.id.iv_contact);
        to_all = (RelativeLayout) getView().findViewById(R.id.to_all);
        tv_count = (TextView) getView().findViewById(R.id.tv_count);
        rl_join = (RecyclerView) getView().findViewById(R.id.rl_join);
        no_join = (CardView) getView().findViewById(R.id.no_join);
        iv_no = (ImageView) getView().findViewById(R.id.iv_no);
        bv = new BadgeView(getActivity());
        bv.setTargetView(iv_contact);

        bv.setTextSize(9);
        // The joined-circle strip scrolls sideways; it shares the datas list filled by loadData.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rl_join.setLayoutManager(linearLayoutManager);
        adapter = new JoinRecyclerAdapter(getActivity());
        adapter.setDatas(datas);
        rl_join.setAdapter(adapter);
        adapter.setOnItemClickListener(new JoinRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads datas at click time, so the position must still be valid against the
                // current contents of the list.
                Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("Moment/ShoolCircleDetails?id=%1$s", datas.get(position).getId())));
            }
        });
        iv_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Routers.open(getActivity(), RouterUrl.getRouterUrl("mine/MyContacts"));
            }
        });
        to_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Routers.open(getActivity(), RouterUrl.getRouterUrl(String.format("Moment/SchoolCircleMeJoin?type=%1$s", 1)));
            }
        });
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopBottom();
            }
        });
        no_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).jumpToAnotherPage(1);
            }
        });

        notifyBar = getView().findViewById(R.id.status_notify_bar);
        notifyBarText = (TextView) getView().findViewById(R.id.status_desc_label);
        // Both bars start hidden and are shown only by the status and multiport observers.
        notifyBar.setVisibility(View.GONE);
        multiportBar = getView().findViewById(R.id.multiport_notify_bar);
        multiportBar.setVisibility(View.GONE);
        multiportBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiportActivity.startActivity(getActivity(), onlineClients);
            }
        });
    }

    private void showPopBottom() {
        // A fresh layout is inflated and wired on each call, and one listener handles all five
        // menu rows by view id.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_contact_menu, null);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the chosen action runs, so it is not left open over a
                // newly started screen.
                popWindow.dissmiss();
                if (v.getId() == R.id.send_team_chat) {
                    // Builds the kit's contact-selector options for creating a group, with 200
                    // passed as the second argument; the selector is started with request code 2.
                    ContactSelectActivity.Option advancedOption = TeamHelper.getCreateContactSelectOption(null, 200);
                    NimUIKit.startContactSelector(getActivity(), advancedOption, 2);
                } else if (v.getId() == R.id.add_user) {
                    AddFriendActivity.start(getActivity());
                } else if (v.getId() == R.id.one_clear) {
                    // Clears unread counts on the SDK side, then wipes the three local
                    // circle-record tables and asks the main activity to reload its comment state
                    // so its views match.
                    NIMClient.getService(MsgService.class).clearAllUnreadCount();
                    MasterCircleDaoUtil.deleteAllRecord(getActivity());
                    FriendCircleDaoUtil.deleteAllRecord(getActivity());
                    EventCircleDaoUtil.deleteAllRecord(getActivity());
                    ((MainActivity) getActivity()).loadNewComment();
                } else if (v.getId() == R.id.scan_qr) {
                    initQRCode();
                } else if (v.getId() == R.id.search_advanced_team) {
                    AdvancedTeamSearchActivity.start(getActivity());
                }
            }
        };
        view.findViewById(R.id.send_team_chat).setOnClickListener(listener);
        view.findViewById(R.id.add_user).setOnClickListener(listener);
        view.findViewById(R.id.one_clear).setOnClickListener(listener);
        view.findViewById(R.id.scan_qr).setOnClickListener(listener);
        view.findViewById(R.id.search_advanced_team).setOnClickListener(listener);
        if (popWindow == null) {
            popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity()).setView(view)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .create();
        }
        // Shown 10 pixels below the more icon with no horizontal offset.
        popWindow.showAsDropDown(iv_more, 0, 10);
    }

    private void initQRCode() {
        QrConfig qrConfig = new QrConfig.Builder()
                .setDesText("将二维码/条码放入框内，即可自动扫描")//扫描框下文字
                .setShowDes(true)//是否显示扫描框下面文字
                .setShowLight(true)//显示手电筒按钮
                .setShowTitle(true)//显示Title
                .setShowAlbum(true)//显示从相册选择按钮
                .setNeedCrop(false)//裁剪二维码图片
                .setCornerColor(Color.parseColor("#10ba0c"))//设置扫描框颜色
                .setLineColor(Color.parseColor("#E42E30"))//设置扫描线颜色
                .setLineSpeed(2000)//设置扫描线速度
                .setScanType(3)//设置扫码类型
                .setScanViewType(1)//设置扫描框类型
                .setCustombarcodeformat(13)//自定义条码格式
                .setPlaySound(true)//是否扫描成功后bi~的声音
                .setIsOnlyCenter(false)//是否只识别框中内容(默认为全屏识别)
                .setTitleText("二维码/条码")//设置Tilte文字
                .setTitleBackgroudColor(Color.parseColor("#262020"))//设置状态栏颜色
                .setTitleTextColor(Color.WHITE)//设置Title文字颜色
                .setAutoZoom(true)//二维码不过小时是否自动缩放
                .setFingerZoom(true)//双指缩放
                .setDoubleEngine(true)//是否开启双引擎识别(仅识别二维码时生效)
                .setScreenOrientation(1)// -1:跟随系统 ，1：默认竖屏 ，2：默认横屏
                .setOpenAlbumText("选择要识别的图片")//相册中显示的提示语
                .setLooperScan(false)//循环扫码
                .setLooperWaitTime(5 * 1000)//循环扫码时间间隔
                .setScanLineStyle(1)//扫描线的样式
                .setAutoLight(true)//自动灯光
                .setShowVibrator(true)//扫描成功震动
                .create();

        // The result is not acted on here; it is reposted as a ScanCodeEvent so that scan() does
        // the routing on the main thread, the same path used for any other posted scan.
        QrManager.getInstance().init(qrConfig).startScan(getActivity(), new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                Log.e(TAG, "onScanSuccess: " + result);
                // An empty decode is rejected here, so scan() only sees non-empty content from
                // this scanner.
                if (TextUtils.isEmpty(result.content)) {
                    ToastUtil.toast("无效码");
                } else {
                    EventBus.getDefault().post(new ScanCodeEvent(result.content));
                }
            }
        });
    }

    private void loadData() {
        // Cleared before each request because this runs on every onResume and the callback appends
        // with addAll; otherwise rows would pile up. The adapter is told at once, so no old row
        // stays tappable over the emptied list while the request runs or after it fails.
        datas.clear();
        adapter.notifyDataSetChanged();
        // Uses the current login token with fixed query arguments; results are appended to datas
        // by the callback.
        Call<Data<ListData<CircleRec>>> callTop = SCClient.getService(MomentService.class).getMeSchoolCircleJoin(CommonUtils.getToken(), "", "2", 1, 10);
        callTop.enqueue(new RequestCallBack<Data<ListData<CircleRec>>>() {
            @Override
            public void onSuccess(Call<Data<ListData<CircleRec>>> call, Response<Data<ListData<CircleRec>>> response) {
                if (response.body() != null) {
                    Data<ListData<CircleRec>> rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        if (rec.getData() != null) {
                            // An empty list swaps the strip for the no_join card, which leads the
                            // user to the circle page; any non-empty list shows the strip instead.
                            if (rec.getData().getList().isEmpty()) {
                                no_join.setVisibility(View.VISIBLE);
                                rl_join.setVisibility(View.GONE);
                            } else {
                                no_join.setVisibility(View.GONE);
                                rl_join.setVisibility(View.VISIBLE);
                            }
                            datas.addAll(rec.getData().getList());
                            adapter.notifyDataSetChanged();
                            // Example: 3 returned circles set the header to 我加入的社圈(3). On failure
                            // or a non-success status this text is not touched and keeps its
                            // previous count, while the list stays empty from the clear above.
                            tv_count.setText("我加入的社圈(" + datas.size() + ")");
                        }
                    } else {
                        // A status other than "1" is reported only when the server supplies error
                        // text; otherwise it fails silently.
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Data<ListData<CircleRec>>> call, Throwable t) {
                // Leaves network failures to RequestCallBack's shared handling.
                super.onFailure(call, t);
            }
        });
    }

    //根据社圈号查询用户信息
    private void getUserInforByCircleNumber(String circleNum) {
        // Resolves an invite code taken from a scanned QR into an account id; no onFailure
        // override, so network errors go to RequestCallBack's default handling.
        Call<Data<ScanCodeRec>> call = SCClient.getService(UserService.class).getUserInfoByCircleNumber(CommonUtils.getToken(), circleNum);
        call.enqueue(new RequestCallBack<Data<ScanCodeRec>>() {
            @Override
            public void onSuccess(Call<Data<ScanCodeRec>> call, Response<Data<ScanCodeRec>> response) {
                if (response.body() != null) {
                    Data<ScanCodeRec> rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        // Opens the profile page of the account whose accid the server returned
                        // for that code.
                        Routers.open(getActivity(), RouterUrl.getRouterUrl(String.format("mine/PersonProfile?accid=%1$s", rec.getData().getAccid())));
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }
        });
    }

    Observer<List<OnlineClient>> clientsObserver = new Observer<List<OnlineClient>>() {
        @Override
        public void onEvent(List<OnlineClient> onlineClients) {
            // Saved before the empty check, so tapping the bar always uses the latest list.
            SessionListFragment.this.onlineClients = onlineClients;
            if (onlineClients == null || onlineClients.size() == 0) {
                multiportBar.setVisibility(View.GONE);
                return;
            }

            multiportBar.setVisibility(View.VISIBLE);
            TextView status = (TextView) multiportBar.findViewById(R.id.multiport_desc_label);
            // Only the first client decides the label; the loop below just logs every client.
            OnlineClient client = onlineClients.get(0);

            for (OnlineClient temp : onlineClients) {
                Log.d(TAG, "type : " + temp.getClientType() + " , customTag : " + temp.getCustomTag());
            }

            // 4/64: desktop clients, 1/2: mobile clients, 16: web client
            switch (client.getClientType()) {
                case 4:
                case 64:
                    status.setText(getString(R.string.multiport_logging) + getString(R.string.computer_version));
                    break;
                case 1:
                case 2:
                    status.setText(getString(R.string.multiport_logging) + getString(R.string.mobile_version));
                    break;
                case 16:
                    status.setText(getString(R.string.multiport_logging) + getString(R.string.web_version));
                    break;
                default:
                    // Any client type not listed above, for example 8, hides the bar rather than
                    // showing an unknown label.
                    multiportBar.setVisibility(View.GONE);
                    break;
            }
        }
    };

    private void kickOut(StatusCode code) {
        // The saved token is wiped on every kick-out path, before the user is sent back to login.
        Preferences.saveUserToken("");

        // A password error also shows the login-failed toast; every other code is only logged.
        // Both paths end in onLogout.
        if (code == StatusCode.PWD_ERROR) {
            LogUtil.e("Auth", "user password error");
            ToastHelper.showToast(getActivity(), R.string.login_failed);
        } else {
            LogUtil.i("Auth", "Kicked!");
        }
        onLogout();
    }

    private void onLogout() {
        LogoutHelper.logout();
        Routers.open(getActivity(), RouterUrl.getRouterUrl("userInfoManage/login"));
        // Finishing the host activity keeps back navigation from returning to the logged-out main
        // screen.
        getActivity().finish();
    }

    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            // Codes for which the SDK will not log in again on its own end the session; the
            // remaining ones only change the status bar.
            if (code.wontAutoLogin()) {
                kickOut(code);
            } else {
                if (code == StatusCode.NET_BROKEN) {
                    notifyBar.setVisibility(View.VISIBLE);
                    notifyBarText.setText(R.string.net_broken);
                } else if (code == StatusCode.UNLOGIN) {
                    notifyBar.setVisibility(View.VISIBLE);
                    notifyBarText.setText(R.string.nim_status_unlogin);
                } else if (code == StatusCode.CONNECTING) {
                    notifyBar.setVisibility(View.VISIBLE);
                    notifyBarText.setText(R.string.nim_status_connecting);
                } else if (code == StatusCode.LOGINING) {
                    notifyBar.setVisibility(View.VISIBLE);
                    notifyBarText.setText(R.string.nim_status_logining);
                } else {
                    // Any other status, including a normal logged-in one, hides the bar.
                    notifyBar.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * ****************************** 最近联系人列表 ***************************************
     */

    private void addRecentContactsFragment() {
        // The container id must be set before the fragment is added, since addFragment places it
        // by that id.
        fragment = new RecentContactsFragment();
        fragment.setContainerId(R.id.messages_fragment);

        // The cast requires the host activity to be a kit UI activity.
        UI activity = (UI) getActivity();
        // The instance returned by addFragment is kept, so the callback below is set on the
        // fragment that is actually attached.
        fragment = (RecentContactsFragment) activity.addFragment(fragment);

        fragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                // Passes the session unread total on to ReminderManager.
                ReminderManager.getInstance().updateSessionUnreadNum(unreadCount);
            }

            @Override
            public void onItemClick(RecentContact recent) {
                // Only one-to-one and team sessions open a chat; taps on any other session type
                // are ignored.
                switch (recent.getSessionType()) {
                    case P2P:
                        SessionHelper.startP2PSession(getActivity(), recent.getContactId());
                        break;
                    case Team:
                        SessionHelper.startTeamSession(getActivity(), recent.getContactId());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                // Stays null for attachment types not listed here.
                String digest = null;
                if (attachment instanceof GuessAttachment) {
                    GuessAttachment guess = (GuessAttachment) attachment;
                    // A guess attachment uses the description of its value.
                    digest = guess.getValue().getDesc();
                } else if (attachment instanceof RTSAttachment) {
                    digest = "[白板]";
                } else if (attachment instanceof StickerAttachment) {
                    digest = "[贴图]";
                } else if (attachment instanceof SnapChatAttachment) {
                    digest = "[阅后即焚]";
                } else if (attachment instanceof RedPacketAttachment) {
                    digest = "[红包]";
                } else if (attachment instanceof RedPacketOpenedAttachment) {
                    // The opened red-packet text depends on the session type and the contact, so
                    // both are passed through.
                    digest = ((RedPacketOpenedAttachment) attachment).getDesc(recentContact.getSessionType(), recentContact.getContactId());
                }
                return digest;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                String msgId = recent.getRecentMessageId();
                List<String> uuids = new ArrayList<>(1);
                uuids.add(msgId);
                // A blocking lookup of the recent message by its uuid, run inside the digest
                // callback.
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && !msgs.isEmpty()) {
                    IMMessage msg = msgs.get(0);
                    Map<String, Object> content = msg.getRemoteExtension();
                    if (content != null && !content.isEmpty()) {
                        // The digest is the content entry of the message's remote extension, cast
                        // to String.
                        return (String) content.get("content");
                    }
                }

                // Null when the message cannot be found or carries no extension.
                return null;
            }
        });
    }
}
