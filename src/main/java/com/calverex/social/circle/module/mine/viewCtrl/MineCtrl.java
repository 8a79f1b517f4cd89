/*
 * Handles the clicks of the profile screen and holds its MineVM. The circle number is set once at
 * construction, while nickname and avatar are reloaded from the instant-messaging user info on
 * each onResume. Most handlers get the hosting activity from the clicked view and open a route
 * string through RouterUrl and Routers, passing arguments as query parameters. The rest start a
 * chat, a picture pager or the blacklist screen directly.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.text.TextUtils;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.contact.activity.BlackListActivity;
import com.calverex.social.circle.databinding.MineFragBinding;
import com.calverex.social.circle.module.mine.viewModel.MineVM;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.ui.ImagePagerActivity;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MineCtrl {

    private MineFragBinding binding;
    public MineVM vm;
    private LoginRec loginRec;

    /**
     * The circle number is taken from CommonUtils only here, so a new value shows only in a newly
     * built controller.
     */
    public MineCtrl(MineFragBinding mainBinding)
    {
        this.binding = mainBinding;
        vm = new MineVM();
        vm.setCircleNumer(CommonUtils.getCircleNumber());

    }


    /**
     * 安全中心
     * @param view
     */
    public void toSecurityCenter(View view){
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl("mine/SecurityCenter"));
    }

    /**
     * 个人资料
     * @param view
     */
    public void toMyInfo(View view){

        // Gets the activity from the binding root rather than the clicked view, so the view
        // argument goes unused; type 0 is the route's parameter.
        Routers.open(Util.getActivity(binding.getRoot()), RouterUrl.getRouterUrl(String.format("mine/accountCenter?type=%1$s", 0)));
    }

    /**
     * 设置
     * @param view
     */
    public void toSetting(View view){
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl("mine/SettingPage"));
    }

    /**
     * 我的相册
     * @param view
     */
    public void toMoment(View view){
        // Passes the current account id with type "0"; the friend album route below sends the same
        // id with type "1".
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("mine/MyAlbum?id=%1$s&type=%2$s", NimUIKit.getAccount(), "0")));
    }

    /**
     * 好友相册
     */
    public void toFriendMoment(View view){
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("mine/FriendAlbum?id=%1$s&type=%2$s", NimUIKit.getAccount(), "1")));
    }

    /**
     * 黑名单管理
     * @param view
     */
    public void toBlackList(View view){
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl("Moment/BlackLists"));

    }

    /**
     * 关于我们
     * @param view
     */
    public void toAboutUs(View view){
        // Uses the view's context directly, and the same route as toSecurityProto with a different
        // type number.
        Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("userInfoManage/registerProto?type=%1$s", 6)));
    }

    /**
     * 安全协议
     * @param view
     */
    public void toSecurityProto(View view){
        Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("userInfoManage/registerProto?type=%1$s", 2)));
    }

    /**
     * 隐私声明
     * @param view
     */
    public void toPrivateProto(View view){
        // Opens the in-app web page route with an empty id and image, plus a fixed type key, title
        // and page address.
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("appCommon/webView?id=%1$s&type=%2$s&title=%3$s&url=%4$s&img=%5$s", "",
                "PRIVACY_PROTOCOL", "隐私声明", "http://www.app.example/h5/share/privacy-protocol.html", "")));

    }

    public void goNewComment(View view) {
        //新评论
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl("appCommon/MessageLists"));
    }
    /**
     * 联系客服
     */
    public void toService(View view) {
        // Starts a one-to-one chat with a fixed account id.
        SessionHelper.startP2PSession(Util.getActivity(view), "10000000000");
    }


    /**
     * 二维码
     * @param view
     */
    public void toScanCode(View view){
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl("appCommon/Scan_Code_Create"));
    }

    /**
     * 我的积分
     * @param view
     */
    public void toIntegral(View view){
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl("mine/Integral"));
    }

    /**
     * 分享
     * @param view
     */
    public void shareFriend(View view) {

        // The current token is appended to the shared page address, so the link differs for each
        // logged-in user.
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("appCommon/webView?id=%1$s&type=%2$s&title=%3$s&url=%4$s&img=%5$s", "",
                "MHD_YQHY", "分享好友", "https://www.app.example/h5/share/invite-home.html?token=" + CommonUtils.getToken(), "")));
    }

    /**
     * 查看头像大图
     * @param view
     */
    public void lookAvatar(View view){
        // A one-element list opened at index 0 shows the avatar held in the view model, which
        // onResume sets and which may be empty.
        List<String>listImg=new ArrayList<>();
        listImg.add(vm.getAvatar());
        ImagePagerActivity.startImagePagerActivity(Util.getActivity(view), listImg, 0, null);
    }

    /**
     * 黑名单
     * @param view
     */
    public void blackList(View view){
        BlackListActivity.start(Util.getActivity(view));
    }

    public void onResume(){

        // Looks up the logged-in account's info from the provider; a null result leaves both
        // values empty.
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(NimUIKit.getAccount());
        String nickName = "";
        String avatar = "";
        if (info != null){
            nickName = info.getName();
            avatar = info.getAvatar();
        }
        // An empty nickname becomes a fixed default name, while an empty avatar is stored as it
        // is.
        vm.setNickName(TextUtils.isEmpty(nickName) ? "社圈用户" : nickName);
        vm.setAvatar(avatar);
    }

}
