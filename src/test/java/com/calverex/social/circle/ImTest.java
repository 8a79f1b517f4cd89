package com.calverex.social.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.calverex.social.circle.main.activity.MainActivity;
import com.calverex.social.circle.session.SessionHelper;
import com.netease.nim.uikit.business.session.activity.MessageActivity;

import org.junit.After;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** Base of the main-screen and IM job tests: opens the main screen, taps its "more" menu, reads texts. */
public abstract class ImTest extends AppTest {

    @After
    public void noScan() {
        System.clearProperty("circle.scan.code");
    }

    protected static MainActivity openMain() {
        MainActivity.start(app(), null);
        return started(null);
    }

    /** Taps an item of the messages tab's "more" menu. */
    protected static void menu(Activity main, int item) {
        main.findViewById(R.id.iv_more).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        idle();
    }

    /** Creates a team of the logged-in user and the accounts as the app does, and returns its chat screen. */
    protected static MessageActivity teamChat(String... accounts) {
        SessionHelper.createAdvancedTeam(app(), new ArrayList<>(Arrays.asList(accounts)));
        return started(null);
    }

    /** Taps an entry of a team chat's menu (0 its QR code, 1 its management) and returns the screen it opens. */
    protected static <T extends Activity> T teamMenu(MessageActivity chat, int item) {
        chat.findViewById(R.id.nim_title).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
        return started(chat);
    }

    protected static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }
}
