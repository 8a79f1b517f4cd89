/*
 * Tests the scan page and the personal QR card page. The card test sets the IM nickname and
 * decodes the shown code with the team test's decoder. It checks the code for the user's circle
 * number and type=1, saves the image and reads the saved path back out of the toast. It then opens
 * the share popup, picks a platform from its list of four and checks the share failure in the log.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import static com.calverex.social.circle.MineViews.first;
import static com.calverex.social.circle.MineViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.contact.helper.UserUpdateHelper;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class ScanCodeActTest extends AppTest {

    /** The scan page, opened from its link, shows its frame's hint. */
    @Test
    public void scanPageOpensFromItsLink() {
        ScanAct act = link("appCommon/Scan_One_Scan");
        assertTrue(withText(act.getWindow().getDecorView(), "扫一扫").isShown());
        assertTrue(withText(act.getWindow().getDecorView(), "将二维码放入框内即可自动扫描").isShown());
    }

    @Test
    public void myQrCardShowsSavesAndShares() throws Exception {
        LoginRec me = register(newPhone(), "小红");
        UserUpdateHelper.update(UserInfoFieldEnum.Name, "小红", null);
        ScanCodeAct act = open(null, "appCommon/Scan_Code_Create");
        assertEquals("小红", ((TextView) act.findViewById(R.id.tv_nick)).getText().toString());

        // decode is the ZXing reader defined in TeamChatQRCodeActTest, so both tests read codes
        // the same way.
        String text = TeamChatQRCodeActTest.decode(act.findViewById(R.id.iv_scan_code));
        assertTrue(text, text.startsWith("http://www.circle-share.example/h5/share/web/index.html?"));
        assertTrue(text, text.contains("SGinviteCode=" + me.getCircleNumber()) && text.contains("type=1"));

        View root = act.findViewById(R.id.main_content);
        withText(root, "保存到相册").performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("图片已成功保存至"));
        // The path is everything after the fixed toast prefix. Decoding the file shows a real
        // image was written there.
        File saved = new File(toast.substring("图片已成功保存至".length()));
        assertTrue(BitmapFactory.decodeFile(saved.getPath()) != null);

        withText(root, "分享").performClick();
        idle();
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        RecyclerView platforms = first(pop, RecyclerView.class);
        assertEquals(4, platforms.getAdapter().getItemCount());
        // The row is found as the list item holding the platform's label and clicked as a whole.
        platforms.findContainingItemView(withText(pop, "微信好友")).performClick();
        idle();
        // Here the share fails, and the first ShareSDK log entry records the failure.
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").get(0).msg.contains("share failed"));
        pop.findViewById(R.id.cancel_share).performClick();
        idle();
        assertFalse(shadowOf(app()).getLatestPopupWindow().isShowing());
    }
}
