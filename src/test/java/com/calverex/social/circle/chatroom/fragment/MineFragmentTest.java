/*
 * Single Robolectric scenario for the mine tab of MainActivity. It registers a user, sets the same
 * name through UserUpdateHelper and stores one MasterCircleBean and one FriendCircleBean record
 * for that user. It then opens the main screen, switches to the tab, and checks the nickname, the
 * circle number and the bv badge. Finally it clicks every row in a fixed order, records the simple
 * class name of each started activity (or "-" when none starts), and compares that sequence with
 * the expected names.
 */
package com.calverex.social.circle.chatroom.fragment;

import static com.calverex.social.circle.MineViews.texts;
import static com.calverex.social.circle.MineViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.contact.helper.UserUpdateHelper;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.calverex.social.circle.main.activity.MainActivity;
import com.calverex.social.circle.module.greendao.entity.FriendCircleBean;
import com.calverex.social.circle.module.greendao.entity.MasterCircleBean;
import com.calverex.social.circle.module.greendao.helper.FriendCircleDaoUtil;
import com.calverex.social.circle.module.greendao.helper.MasterCircleDaoUtil;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class MineFragmentTest extends AppTest {

    @Test
    public void mineTabShowsMeCountsNoticesAndOpensEveryRow() throws Exception {
        LoginRec me = register(newPhone(), "小红");
        // the IM server knows the name the app server registered
        UserUpdateHelper.update(UserInfoFieldEnum.Name, "小红", null);
        // Together with the friend record below, these give the bv badge its expected count of 2.
        MasterCircleBean s = new MasterCircleBean();
        s.setUserId(me.getUserId());
        s.setInsertTime(System.currentTimeMillis());
        MasterCircleDaoUtil.insertRecord(app(), s);
        FriendCircleBean f = new FriendCircleBean();
        f.setUserId(me.getUserId());
        f.setInsertTime(System.currentTimeMillis());
        FriendCircleDaoUtil.insertRecord(app(), f);

        MainActivity.start(app(), null);
        MainActivity main = started(null);
        main.findViewById(R.id.tab_mine).performClick();
        idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentById(R.id.mine_fragment);
        View root = mine.getView();
        assertEquals("小红", ((TextView) root.findViewById(R.id.tv_nick)).getText().toString());
        // texts flattens every TextView, so the circle number is found whatever label surrounds
        // it.
        assertTrue(texts(root).contains(me.getCircleNumber()));
        assertEquals("2", mine.bv.getText().toString());

        View head = root.findViewById(R.id.head_default);
        // LinkedHashMap keeps insertion order, which both the click loop and the expected string
        // rely on; the views must be distinct keys, or a row would be dropped.
        Map<View, String> rows = new LinkedHashMap<>();
        rows.put(head, "ImagePagerActivity");
        rows.put((View) head.getParent(), "MineInfoAct");
        // The third child of the header row is the scan entry.
        rows.put(((android.view.ViewGroup) head.getParent()).getChildAt(2), "ScanCodeAct");
        rows.put((View) root.findViewById(R.id.iv_msg).getParent(), "MessageListsAct");
        String[][] labels = {{"账号与安全", "SecurityCenterAct"}, {"我的积分", "IntegralAct"}, {"我的动态", "MyAlbumAct"},
                {"好友动态", "MyAlbumAct"}, {"分享给好友", "WebViewAct"}, {"黑名单", "BlackListsAct"}, {"联系客服", "MessageActivity"},
                {"设置", "MineSettingPageAct"}, {"用户协议", "PrototypeAct"}, {"隐私政策", "WebViewAct"}, {"关于我们", "PrototypeAct"}};
        // withText needs an exact label, and its parent is the clickable row.
        for (String[] l : labels) rows.put((View) withText(root, l[0]).getParent(), l[1]);
        StringBuilder seen = new StringBuilder();
        for (Map.Entry<View, String> row : rows.entrySet()) {
            row.getKey().performClick();
            // One intent is taken per click, so a row that opens nothing records "-" and later
            // entries stay aligned.
            Intent next = shadowOf(main).getNextStartedActivity();
            // Strips the package, for example a.b.MineInfoAct becomes MineInfoAct.
            seen.append(next == null ? "-" : next.getComponent().getClassName().replaceAll(".*\\.", "")).append(' ');
        }
        // The trailing space matches the one appended after the last name.
        assertEquals(String.join(" ", rows.values()) + " ", seen.toString());
    }
}
