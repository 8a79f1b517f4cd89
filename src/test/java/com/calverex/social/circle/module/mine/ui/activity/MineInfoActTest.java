/*
 * Tests the profile screen. Rows are reached by their label id, and the value is the row's second
 * child. Text fields are edited on EditAct, with the result handed back by hand. Gender and area
 * are set through the picker dialog's wheels, and the avatar through a generated image and the
 * popup's first option. After each change the test expects the NimUIKit user info, the stored
 * LoginRec and the server's record to agree. Reopening the screen must show the saved values.
 * Further tests cover the sign coming back whole in the editor and a blank name being refused.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.SharedInfo;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.UserService;
import com.netease.nim.uikit.api.NimUIKit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class MineInfoActTest extends AppTest {

    static View row(Activity act, int labelId) {
        // The label view's parent is taken as the whole row, which is what gets clicked.
        return (View) act.findViewById(labelId).getParent();
    }

    static String value(Activity act, int labelId) {
        // The row's second child is the value text; a different row layout breaks every check that
        // uses this.
        return ((TextView) ((ViewGroup) row(act, labelId)).getChildAt(1)).getText().toString();
    }

    /** Taps a row that opens a page for result, fills the page's text and hands its result back. */
    static void edit(MineInfoAct act, int labelId, String text) {
        // The request intent is peeked before started(act) so the same intent can be handed back
        // with the page's result.
        row(act, labelId).performClick();
        Intent asked = shadowOf(act).peekNextStartedActivityForResult().intent;
        EditAct page = started(act);
        ((EditText) page.findViewById(R.id.et_name)).setText(text);
        page.findViewById(R.id.tv_manage).performClick();
        shadowOf(act).receiveResult(asked, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    static void pick(int column, int index) {
        // The layout is found purely by index: content child 0, then its child 2 holds one
        // NumberPicker per column, and its child 0 has the confirm button at index 2.
        Dialog d = ShadowDialog.getLatestDialog();
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        ((NumberPicker) wheels.getChildAt(column)).setValue(index);
        ((ViewGroup) ((ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getChildAt(2).performClick();
    }

    @Test
    public void editMyProfileKeepsItOnTheServer() throws Exception {
        final LoginRec me = register(newPhone(), "小明");
        final MineInfoAct act = open(null, "mine/accountCenter?type=0");
        await(() -> "小明".equals(value(act, R.id.tv_nick)));

        // The padded "  小蓝 " must be saved trimmed, as "小蓝" both in NimUIKit here and on the
        // server later.
        edit(act, R.id.tv_nick, "  小蓝 ");
        edit(act, R.id.tv_sign, "天天向上");
        await(() -> "个人信息更新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小蓝", NimUIKit.getUserInfoProvider().getUserInfo(me.getAccid()).getName());

        row(act, R.id.tv_gender).performClick();
        idle();
        Dialog sex = ShadowDialog.getLatestDialog();
        // Wheel index 1 shows "女", and the server stores it as sex "2".
        pick(0, 1);
        await(() -> "女".equals(value(act, R.id.tv_gender)));

        // Taps the area row again until a dialog other than the gender one is showing. It makes at
        // most 50 tries with a 20 ms sleep and idle between them.
        for (int i = 0; i < 50 && (ShadowDialog.getLatestDialog() == sex || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            row(act, R.id.tv_area).performClick();
            Thread.sleep(20);
            idle();
        }
        // Index 0 of the first wheel results in "北京市东城区".
        pick(0, 0);
        await(() -> "北京市东城区".equals(value(act, R.id.tv_area)));

        // Writes an 800×600 PNG to the cache and publishes its path through the circle.pick.image
        // system property before the avatar row is tapped.
        File picked = new File(app().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("circle.pick.image", picked.getPath());
        row(act, R.id.tv_avatar).performClick();
        idle();
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        // The popup's first option starts an activity for result, and that activity's result is
        // handed back below.
        pop.getContentView().findViewById(R.id.first).performClick();
        Intent asked = shadowOf(act).peekNextStartedActivityForResult().intent;
        Activity picker = started(act);
        shadowOf(act).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        await(() -> NimUIKit.getUserInfoProvider().getUserInfo(me.getAccid()).getAvatar() != null);
        final String avatar = NimUIKit.getUserInfoProvider().getUserInfo(me.getAccid()).getAvatar();
        // A PNG was written, but the stored avatar URL must end in ".jpg".
        assertTrue(avatar.endsWith(".jpg"));
        await(() -> avatar.equals(SharedInfo.getInstance().getEntity(LoginRec.class).getPortrait()));

        act.findViewById(R.id.back).performClick();
        assertTrue(act.isFinishing());
        LoginRec kept = SCClient.getService(UserService.class).getUserInfo(me.getToken()).execute().body().getData();
        // One string compares name, sex code, area, sign and avatar as the server keeps them after
        // the screen is closed.
        assertEquals("小蓝 2 北京市东城区 天天向上 " + avatar,
                kept.getRealName() + " " + kept.getSex() + " " + kept.getAddress() + " " + kept.getSign() + " " + kept.getPortrait());
        // A new screen has to show the saved values, including the label "女" for the stored code.
        final MineInfoAct again = open(null, "mine/accountCenter?type=0");
        await(() -> "天天向上".equals(value(again, R.id.tv_sign)));
        assertEquals("小蓝 女 北京市东城区", value(again, R.id.tv_nick) + " " + value(again, R.id.tv_gender) + " " + value(again, R.id.tv_area));
    }

    @Test
    public void theEditorGetsTheWholeSign() throws Exception {
        register(newPhone(), "小明");
        MineInfoAct act = open(null, "mine/accountCenter?type=0");
        // Spaces and "&" must survive the round trip into the editor unchanged.
        edit(act, R.id.tv_sign, "读书 & 旅行");
        row(act, R.id.tv_sign).performClick();
        EditAct page = started(act);
        assertEquals("读书 & 旅行", ((EditText) page.findViewById(R.id.et_name)).getText().toString());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        register(newPhone(), "小明");
        MineInfoAct act = open(null, "mine/accountCenter?type=0");
        row(act, R.id.tv_nick).performClick();
        EditAct page = started(act);
        assertEquals("昵称", ((TextView) page.findViewById(R.id.title)).getText().toString());
        ((EditText) page.findViewById(R.id.et_name)).setText("   ");
        page.findViewById(R.id.tv_manage).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!page.isFinishing());
    }
}
