/*
 * Drives the contacts flow against the test IM service and backend. A friend is added by account
 * from the main menu, listed on the contacts page, opened to a profile and deleted by long press.
 * The friend's moments feed is counted before and after. Private helpers open the add-friend
 * search, reach the contacts list by its place in the layout, long-press a row to get its confirm
 * popup, and count friend moments through the moments service. A second test checks the add page's
 * input toasts and an unknown account. It also deletes a friend the IM side has already removed,
 * which makes the page's own delete fail.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.calverex.social.circle.ImTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.contact.activity.AddFriendActivity;
import com.calverex.social.circle.main.activity.MainActivity;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.ui.PeopleProfileAct;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

public class MyContactsActTest extends ImTest {

    /**
     * Opens the add-friend page from the main screen's menu, types the account and presses search.
     * Input checks answer at once with a toast, while a real lookup fills the result line later,
     * so callers either read the toast or await the result.
     */
    private static AddFriendActivity addFriend(MainActivity main, String account) {
        menu(main, R.id.add_user);
        AddFriendActivity add = started(main);
        ((EditText) add.findViewById(R.id.nim_input)).setText(account);
        add.findViewById(R.id.nim_search).performClick();
        return add;
    }

    private static ListView contacts(Activity act) {
        // The list is found by position, not by id: it is the second child of the first child of
        // the content view. A layout that reorders those children breaks this lookup.
        return (ListView) ((ViewGroup) ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
    }

    /**
     * Calls the long-click listener directly, passing the position as both position and id. It
     * then idles so the popup the listener shows is the latest one on record.
     */
    private static PopupWindow longPress(ListView list, int position) {
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        idle();
        return shadowOf(app()).getLatestPopupWindow();
    }

    /**
     * Counts the first page (page 1, size 10) of friend moments for the current token through the
     * real service. More than ten moments would still count as 10.
     */
    private static int friendMoments() throws Exception {
        return SCClient.getService(MomentService.class).getMyFriendMoments(CommonUtils.getToken(), 1, 10).execute()
                .body().getData().getList().size();
    }

    @Test
    public void friendAddedByAccountShowsInContactsOpensProfileAndIsDeleted() throws Exception {
        final LoginRec red = register(newPhone(), "小红");
        // The moment is posted under the token current after the first registration, before the
        // second registration switches users.
        SCClient.getService(MomentService.class).sendFriendMoments(CommonUtils.getToken(), "{\"textContent\":\"早上好\"}").execute();
        LoginRec me = register(newPhone(), "小明");
        // The friendship is made on the backend, so the feed already counts the friend's one
        // moment before the IM friend add below.
        BackendServer.makeFriends(me.getAccid(), red.getAccid());
        assertEquals(1, friendMoments());
        MainActivity main = openMain();

        final AddFriendActivity add = addFriend(main, red.getAccid());
        // The result line is the nickname followed by the account in full-width parentheses.
        await(() -> text(add, R.id.nim_result).equals("小红（" + red.getAccid() + "）"));
        add.findViewById(R.id.nim_action).performClick();
        assertEquals("添加好友成功", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.iv_contact).performClick();
        MyContactsAct contacts = started(main);
        final ListView list = contacts(contacts);
        assertEquals("小红（" + red.getAccid() + "）", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        Activity profile = started(null);
        assertTrue(profile instanceof PeopleProfileAct);
        assertEquals(red.getAccid(), profile.getIntent().getStringExtra("accid"));

        PopupWindow pop = longPress(list, 0);
        pop.getContentView().findViewById(R.id.submit).performClick();
        assertEquals("已删除好友", ShadowToast.getTextOfLatestToast());
        assertFalse(pop.isShowing());
        assertEquals(0, list.getAdapter().getCount());
        // The IM friend list changes at once, while the moments feed is awaited because it may lag
        // behind.
        assertFalse(NIMClient.getService(FriendService.class).isMyFriend(red.getAccid()));
        await(() -> friendMoments() == 0);
    }

    @Test
    public void addAndDeleteFriendRejectWrongInput() throws Exception {
        LoginRec red = register(newPhone(), "小红");
        LoginRec me = register(newPhone(), "小明");
        MainActivity main = openMain();
        // Both cases are rejected before any request: the toast is already the latest one and the
        // action button stays hidden.
        String[][] cases = {{"", "请输入账号"}, {me.getAccid(), "不能加自己为好友"}};
        for (String[] c : cases) {
            AddFriendActivity add = addFriend(main, c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, add.findViewById(R.id.nim_action).getVisibility());
        }
        final AddFriendActivity add = addFriend(main, "sc0");
        await(() -> text(add, R.id.nim_result).equals("该用户不存在"));

        // The friend is added straight through the IM SDK and then deleted behind the page's back
        // after the popup opens. The page's own delete therefore gets the 404 failure toast.
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(red.getAccid(), VerifyType.DIRECT_ADD, ""));
        main.findViewById(R.id.iv_contact).performClick();
        MyContactsAct contacts = started(main);
        PopupWindow pop = longPress(contacts(contacts), 0);
        NIMClient.getService(FriendService.class).deleteFriend(red.getAccid());
        pop.getContentView().findViewById(R.id.submit).performClick();
        assertEquals("on failed:404", ShadowToast.getTextOfLatestToast());
    }
}
