/*
 * Screen for adding a contact by account. The search button passes the trimmed input to query,
 * which clears the previous result and rejects empty input and the user's own account. It then
 * asks the app server for that account's profile, and for a found user stores foundAccount, shows
 * name and account, and offers the add button unless they are already friends. The add button
 * passes foundAccount to the NIM friend service as a direct add, with a progress dialog shown
 * until the callback. foundAccount is the state that links the two steps.
 */
package com.calverex.social.circle.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewModel.receive.PeopleProfileRec;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 添加好友：输入账号，向服务器查询该用户，找到后直接加为好友
 */
public class AddFriendActivity extends UI {
    private EditText etAccount;
    private TextView tvResult;
    private Button btnAdd;
    // 查到的账号
    private String foundAccount;

    /**
     * Uses a plain explicit intent with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AddFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses a generic search layout and sets its title, hint and button text here.
        setContentView(R.layout.nim_search_activity);
        ((TextView) findView(R.id.nim_title)).setText("添加好友");
        etAccount = findView(R.id.nim_input);
        etAccount.setHint("请输入账号");
        tvResult = findView(R.id.nim_result);
        btnAdd = findView(R.id.nim_action);
        btnAdd.setText("添加好友");
        findView(R.id.nim_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                query(etAccount.getText().toString().trim());
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFriend(foundAccount);
            }
        });
    }

    private void query(final String account) {
        // Resets first, so a rejected or failed search leaves no stale account for the add button.
        foundAccount = null;
        tvResult.setText("");
        btnAdd.setVisibility(View.GONE);
        if (TextUtils.isEmpty(account)) {
            ToastHelper.showToast(this, "请输入账号");
            return;
        }
        // Compares against the account currently logged in to NIM.
        if (account.equals(NimUIKit.getAccount())) {
            ToastHelper.showToast(this, "不能加自己为好友");
            return;
        }
        // Asynchronous server lookup by account, authorized with the app token; the result arrives
        // on the callback.
        Call<Data<PeopleProfileRec>> call = SCClient.getService(MomentService.class).getUserInfoByAccid(CommonUtils.getToken(), account);
        call.enqueue(new RequestCallBack<Data<PeopleProfileRec>>() {
            @Override
            public void onSuccess(Call<Data<PeopleProfileRec>> call, Response<Data<PeopleProfileRec>> response) {
                Data<PeopleProfileRec> rec = response.body();
                // A status of "1" together with non-null data counts as found; anything else is
                // shown as user not found, with the server's error text if present.
                if (rec.getStatus().equals("1") && rec.getData() != null) {
                    foundAccount = account;
                    // Falls back to a default display name when the real name is empty.
                    String name = TextUtils.isEmpty(rec.getData().getRealname()) ? "社圈用户" : rec.getData().getRealname();
                    // Friend status comes from the local NIM contact provider, not from the server
                    // reply.
                    boolean friend = NimUIKit.getContactProvider().isMyFriend(account);
                    // With name Ann, account a1 and an existing friendship, this shows "Ann（a1）
                    // 已是好友" and keeps the add button hidden.
                    tvResult.setText(name + "（" + account + "）" + (friend ? " 已是好友" : ""));
                    btnAdd.setVisibility(friend ? View.GONE : View.VISIBLE);
                } else {
                    tvResult.setText("该用户不存在");
                    if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                        ToastHelper.showToast(AddFriendActivity.this, rec.getErrorInfo());
                    }
                }
            }
        });
    }

    private void addFriend(final String account) {
        // Returns when no account has been found, so a stray tap does nothing.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        // Shows a cancelable progress dialog; each of the three callbacks dismisses it.
        DialogMaker.showProgressDialog(this, "", true);
        // Asks for a direct add rather than a verification request, with an empty message.
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(account, VerifyType.DIRECT_ADD, ""))
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToast(AddFriendActivity.this, "添加好友成功");
                        // Marks the shown result as a friend in place, without searching again.
                        tvResult.append(" 已是好友");
                        btnAdd.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                        // Code 408 is shown as the network being unavailable; any other code is
                        // shown as its raw number.
                        if (code == 408) {
                            ToastHelper.showToast(AddFriendActivity.this, R.string.network_is_not_available);
                        } else {
                            ToastHelper.showToast(AddFriendActivity.this, "on failed:" + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // Exceptions get a generic failure toast without details.
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToast(AddFriendActivity.this, "添加好友失败");
                    }
                });
    }
}
