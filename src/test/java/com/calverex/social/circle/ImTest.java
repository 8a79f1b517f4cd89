package com.calverex.social.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.calverex.social.circle.main.activity.MainActivity;

/** Base of the main-screen and IM job tests: opens the main screen, taps its "more" menu, reads texts. */
public abstract class ImTest extends AppTest {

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

    protected static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }
}
