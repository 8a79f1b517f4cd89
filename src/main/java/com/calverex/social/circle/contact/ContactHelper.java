/*
 * Connects contact-list events from the NIM UI kit to app behaviour. init() registers the
 * listener. Tapping an item or an avatar opens that person's profile through the router, and a
 * long press opens a confirmation popup. Confirming first deletes the friend through the NIM
 * friend service, and only after that succeeds does it call the app's own user API to remove the
 * friendship on the server. The popup is kept in a static field so that its click handler can
 * dismiss it.
 */
package com.calverex.social.circle.contact;

import android.content.Context;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.UserService;
import com.calverex.social.circle.network.entity.Data;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.EditPopup;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 联系人模块帮助类，处理联系人页面中长按监听等事宜
 */
public class ContactHelper {
	/**
	 * Shared between showRemovePop and its click listener, and replaced by a new popup on each
	 * long press.
	 */
	private static EditPopup editPopup;

	public static void init() {
		setContactEventListener();
	}

	private static void setContactEventListener() {
		NimUIKit.setContactEventListener(new ContactEventListener() {
			@Override
			public void onItemClick(Context context, String account) {
				// Builds a router path such as mine/PersonProfile?accid=abc for account abc, and
				// opens it with the application context rather than the context passed with the
				// event.
				Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("mine/PersonProfile?accid=%1$s",account)));
			}

			@Override
			public void onItemLongClick(Context context, String account) {
				showRemovePop(context, account);
			}

			@Override
			public void onAvatarClick(Context context, String account) {
				Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("mine/PersonProfile?accid=%1$s",account)));
			}
		});
	}

	private static void showRemovePop(final Context context, final String account) {
		editPopup = new EditPopup(context, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editPopup.dismiss();
				// Only the submit button triggers deletion, and any other id just closes the
				// popup.
				switch (v.getId()) {
				case R.id.submit:
					editPopup.dismiss();
					// The NIM SDK deletion runs first, and the server-side removal waits for its
					// success callback.
					NIMClient.getService(FriendService.class).deleteFriend(account).setCallback(new RequestCallback<Void>() {
						@Override
						public void onSuccess(Void param) {
							DialogMaker.dismissProgressDialog();
							deleteOurFriendship(account);
							ToastHelper.showToast(context, R.string.remove_friend_success);
						}

						@Override
						public void onFailed(int code) {
							DialogMaker.dismissProgressDialog();
							// Code 408 shows the network-unavailable message, while any other code
							// is shown as text, for example "on failed:500".
							if (code == 408) {
								ToastHelper.showToast(context, R.string.network_is_not_available);
							} else {
								ToastHelper.showToast(context, "on failed:" + code);
							}
						}

						@Override
						public void onException(Throwable exception) {
							DialogMaker.dismissProgressDialog();
						}
					});
					break;
				default:
					break;
				}
			}
		}, context.getResources().getString(R.string.remove_friend), context.getResources().getString(R.string.remove_friend_tip), false);
		editPopup.showPopupWindow();
	}

	// 删除通讯录好友
	private static void deleteOurFriendship(final String account) {
		// Sends the token, the current NIM account and the removed account, and the empty success
		// callback means the response is not used.
		Call<Data> call = SCClient.getService(UserService.class).delFriend(CommonUtils.getToken(), NimUIKit.getAccount(), account);
		call.enqueue(new RequestCallBack<Data>() {
			@Override
			public void onSuccess(Call<Data> call, Response<Data> response) {
			}
		});
	}
}
