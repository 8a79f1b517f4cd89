/*
 * Builds a team chat between two users and decodes the team QR code from its page. A third user
 * then scans that code from the main menu and joins. decode copies the ImageView's bitmap pixels
 * into a ZXing luminance source and decodes them with the pure-barcode hint, which fits a code
 * drawn directly rather than photographed.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.calverex.social.circle.ImTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.main.activity.MainActivity;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.team.activity.AdvancedTeamJoinActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TeamChatQRCodeActTest extends ImTest {

    /** The text of the QR code the view shows (a generated code: read as a pure barcode). */
    static String decode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // One int per pixel, row by row with the width as stride. For example, a 300×300 code
        // gives 90000 values.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void teamCodeScannedByAnotherUserLetsThemJoin() throws Exception {
        LoginRec red = register(newPhone(), "小红");
        String myPhone = newPhone();
        LoginRec me = register(myPhone, "小明");
        MessageActivity chat = teamChat(red.getAccid());
        String tid = chat.getIntent().getStringExtra("EXTRA_SESSION_ID");

        TeamChatQRCodeAct qr = teamMenu(chat, 0);
        // The team's nickname is the member names joined with the list separator.
        assertEquals("小明、小红", text(qr, R.id.tv_nick));
        String code = decode((ImageView) qr.findViewById(R.id.iv_scan_code));
        assertTrue(code, code.contains("type=3") && code.contains("SGCircleId=" + tid)
                && code.contains("SGinviteCode=" + me.getCircleNumber()));

        register(newPhone(), "小刚");
        MainActivity main = openMain();
        // The code text is placed in the circle.scan.code system property before the scan menu
        // item is tapped.
        System.setProperty("circle.scan.code", code);
        menu(main, R.id.scan_qr);
        AdvancedTeamJoinActivity join = started(main);
        // The join page shows the team name, its id and 2 members.
        assertEquals("小明、小红（群号 " + tid + "，2人）", text(join, R.id.nim_result));
        join.findViewById(R.id.nim_action).performClick();
        assertEquals("加入群组成功", ShadowToast.getTextOfLatestToast());
        assertTrue(started(join) instanceof MessageActivity);
        // After the join, the team has 3 members: the two from the chat plus the new user.
        assertEquals(3, NIMClient.getService(TeamService.class).queryTeamBlock(tid).getMemberCount());
    }
}
