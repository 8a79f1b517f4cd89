/*
 * Team management screen with rows to mute members, set managers, transfer ownership, transfer and
 * quit, and dismiss the team. Which rows show depends on the two role flags read from the launch
 * intent. onCreate parses the intent before findViews, because findViews reads those flags and the
 * click handlers capture teamId. The transfer rows open a team-member picker, and its result
 * returns through onActivityResult. That passes the first chosen account to transferTeam, which
 * checks the locally cached member exists and is not muted before calling the SDK. Dismissal and a
 * successful transfer both close the screen.
 */
package com.netease.nim.uikit.business.team.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.MenuDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class AdvancedTeamManageActivity extends UI  {

    /**
     * Tag used for the error logs from the dismiss and transfer callbacks.
     */
    private static final String TAG = "TeamManageActivity";

    /**
     * Picker request whose result transfers ownership and keeps the current user in the team.
     */
    private static final int REQUEST_CODE_TRANSFER = 101;

    /**
     * Its result is read in onActivityResult and then discarded.
     */
    private static final int REQUEST_CODE_MEMBER_LIST = 102;

    /**
     * Picker request whose result transfers ownership and makes the current user leave the team.
     */
    private static final int REQUEST_CODE_TRANSFER_AND_QUIT = 1001;


    private static final int REQUEST_CODE_CONTACT_SELECT = 103;

    public static final String RESULT_EXTRA_REASON = "RESULT_EXTRA_REASON";

    public static final String RESULT_EXTRA_REASON_DISMISS = "RESULT_EXTRA_REASON_DISMISS";

    public static final String RESULT_EXTRA_REASON_QUIT = "RESULT_EXTRA_REASON_QUIT";

    /**
     * Kept private, so start is the only shown way to supply the team id.
     */
    private static final String EXTRA_ID = "EXTRA_ID";

    public static final String EXTRA_IS_SELF_ADMIN = "EXTRA_IS_SELF_ADMIN";

    public static final String EXTRA_IS_SELF_MANAGE = "EXTRA_IS_SELF_MANAGE";


    /**
     * Null when started without EXTRA_ID; it is passed unchanged to every SDK call and every child
     * screen.
     */
    private String teamId;

    //最高权限
    private boolean isSelfAdmin = false;

    //管理员权限
    private boolean isSelfManager = false;

    // data

    private MenuDialog dialog;

    // model
    private String creator; // 创建者账户



    // 禁言
    private View layoutMute;

    private TextView muteText;

    //设置管理员
    private View layoutSetManage;

    private TextView setManageText;

    //转让群组
    private View layoutModifyManage;

    private TextView modifyManageText;

    //转让群组并退出
    private View layoutModifyManageAndQuit;

    private TextView modifyManageAndQuitText;

    //解散群组
    private View layoutTeamDismiss;

    private TextView teamDismissText;


    private void parseIntentData() {
        teamId = getIntent().getStringExtra(EXTRA_ID);
        // Both role flags default to false, and in that case every management row is hidden.
        isSelfAdmin = getIntent().getBooleanExtra(EXTRA_IS_SELF_ADMIN, false);
        isSelfManager = getIntent().getBooleanExtra(EXTRA_IS_SELF_MANAGE, false);
    }

    /**
     * isSelfAdmin shows all five rows, while isSelfManager alone shows only the mute row.
     */
    public static void start(Context context, String tid, boolean isSelfAdmin, boolean isSelfManager) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ID, tid);
        intent.putExtra(EXTRA_IS_SELF_ADMIN, isSelfAdmin);
        intent.putExtra(EXTRA_IS_SELF_MANAGE, isSelfManager);
        intent.setClass(context, AdvancedTeamManageActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // parseIntentData has to come before findViews, since the visibility checks at the end of
        // findViews read the role flags.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_advanced_team_manage_activity);

        ToolBarOptions options = new NimToolBarOptions();
        options.titleId = R.string.team_manage;
        setToolBar(R.id.toolbar, options);

        parseIntentData();
        findViews();
    }


    private void findViews() {

        // Each row reuses one item layout with item_title and item_detail children; the detail
        // text only gets an empty hint.
        layoutMute = findViewById(R.id.team_mute_layout);
        ((TextView)layoutMute.findViewById(R.id.item_title)).setText(R.string.team_mute_inner);
        muteText = layoutMute.findViewById(R.id.item_detail);
        muteText.setHint("");
        layoutMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 matches no case in onActivityResult, so anything this screen
                // returns is ignored.
                AdvancedTeamMuteMemberActivity.startActivityForResult(AdvancedTeamManageActivity.this, teamId, 0);
            }
        });

        layoutSetManage = findViewById(R.id.team_set_manage_layout);
        ((TextView)layoutSetManage.findViewById(R.id.item_title)).setText(R.string.team_set_manage);
        setManageText = layoutSetManage.findViewById(R.id.item_detail);
        setManageText.setHint("");
        layoutSetManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also started with request code 0, so its result is ignored as well.
                AdvancedTeamManageMemberActivity.startActivityForResult(AdvancedTeamManageActivity.this, teamId, 0);
            }
        });

        layoutModifyManage = findViewById(R.id.team_modify_manage );
        ((TextView)layoutModifyManage.findViewById(R.id.item_title)).setText(R.string.team_modify_manage);
        modifyManageText = layoutModifyManage.findViewById(R.id.item_detail);
        modifyManageText.setHint("");
        layoutModifyManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the team-member picker; the chosen account comes back under
                // REQUEST_CODE_TRANSFER.
                NimUIKit.startContactSelector(AdvancedTeamManageActivity.this, getOwnerOption(teamId,"转让群组"),
                        REQUEST_CODE_TRANSFER);
            }
        });

        layoutModifyManageAndQuit = findViewById(R.id.team_modify_manage_and_quit );
        ((TextView)layoutModifyManageAndQuit.findViewById(R.id.item_title)).setText(R.string.team_modify_manage_and_quit);
        modifyManageAndQuitText = layoutModifyManageAndQuit.findViewById(R.id.item_detail);
        modifyManageAndQuitText.setHint("");
        layoutModifyManageAndQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same picker and title as the plain transfer row; only the request code differs,
                // and it decides the quit flag later.
                NimUIKit.startContactSelector(AdvancedTeamManageActivity.this, getOwnerOption(teamId,"转让群组"),
                        REQUEST_CODE_TRANSFER_AND_QUIT);
            }
        });

        layoutTeamDismiss = findViewById(R.id.team_dissmiss);
        ((TextView)layoutTeamDismiss.findViewById(R.id.item_title)).setText(R.string.team_dismiss);
        teamDismissText = layoutTeamDismiss.findViewById(R.id.item_detail);
        teamDismissText.setHint("");
        layoutTeamDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses at once without confirmation. The screen closes only on success;
                // failure and exception leave it open and show a message.
                NIMClient.getService(TeamService.class).dismissTeam(teamId)
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                finish();
                            }

                            @Override
                            public void onFailed(int code) {
                                ToastHelper.showToast(AdvancedTeamManageActivity.this, "解散群组失败");
                                Log.e(TAG, "team dismiss failed, code=" + code);
                            }

                            @Override
                            public void onException(Throwable exception) {
                                ToastHelper.showToast(AdvancedTeamManageActivity.this, "解散群组失败");
                                Log.e(TAG, "team dismiss exception", exception);
                            }
                        });

            }
        });



        // For example, a manager who is not the owner sees only the mute row, and a plain member
        // sees no rows at all.
        if (isSelfAdmin || isSelfManager) {
            layoutMute.setVisibility(View.VISIBLE);
        }else {
            layoutMute.setVisibility(View.GONE);
        }

        if (isSelfAdmin) {
            layoutSetManage.setVisibility(View.VISIBLE);
            layoutModifyManage.setVisibility(View.VISIBLE);
            layoutModifyManageAndQuit.setVisibility(View.VISIBLE);
            layoutTeamDismiss.setVisibility(View.VISIBLE);
        }else {
            layoutSetManage.setVisibility(View.GONE);
            layoutModifyManage.setVisibility(View.GONE);
            layoutModifyManageAndQuit.setVisibility(View.GONE);
            layoutTeamDismiss.setVisibility(View.GONE);
        }


    }



    private ContactSelectActivity.Option getOwnerOption(String tid, String optionTitle) {
        // Asks for a single-choice picker limited to members of team tid; onActivityResult still
        // uses only the first returned entry.
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = optionTitle;
        option.type = ContactSelectActivity.ContactSelectType.TEAM_MEMBER;
        option.teamId = tid;
        option.multi = false;

        return option;
    }

    /**
     * 群主转让群
     */
    private void transferTeam( final String account, final boolean quit) {
        // Looked up in the local team cache; null means the account is not cached as a member of
        // this team, and nothing is sent.
        final TeamMember member = NimUIKit.getTeamProvider().getTeamMember(teamId, account);
        if (member == null) {
            ToastHelper.showToast(this, "成员不存在");
        } else if (member.isMute()) {
            ToastHelper.showToastLong(this, "该成员已被禁言，请先取消禁言");
        } else {
            // quit set to true also removes the current user from the team once the transfer
            // succeeds.
            NIMClient.getService(TeamService.class).transferTeam(teamId, account, quit)
                    .setCallback(new RequestCallback<List<TeamMember>>() {
                        @Override
                        public void onSuccess(List<TeamMember> members) {
                            // Records the new owner, although the screen closes right after.
                            creator = account;
                            ToastHelper.showToast(AdvancedTeamManageActivity.this, R.string.team_transfer_success);
                            finish();
                        }

                        @Override
                        public void onFailed(int code) {
                            ToastHelper.showToast(AdvancedTeamManageActivity.this, R.string.team_transfer_failed);
                            Log.e(TAG, "team transfer failed, code=" + code);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            ToastHelper.showToast(AdvancedTeamManageActivity.this, R.string.team_transfer_failed);
                            Log.e(TAG, "team transfer exception", exception);
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are dropped before data is read; an OK result must carry an
        // intent, because data is dereferenced below.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_TRANSFER_AND_QUIT:
                // The picker returns its accounts under "RESULT_DATA"; a null or empty list does
                // nothing.
                ArrayList<String> list01 = data.getStringArrayListExtra("RESULT_DATA");
                if (list01 != null && !list01.isEmpty()) {

                    transferTeam(list01.get(0), true);
                }
                break;


            case REQUEST_CODE_TRANSFER:
                ArrayList<String> list = data.getStringArrayListExtra("RESULT_DATA");
                if (list != null && !list.isEmpty()) {
                    transferTeam(list.get(0), false);

                }
                break;

            case REQUEST_CODE_MEMBER_LIST:
                // The value is read and then thrown away, so this result has no effect.
                data.getBooleanExtra("EXTRA_DATA", false);
                break;
        }
    }



}
