/*
 * Robolectric tests of the consent popup's links and of the agreement screen's types. tapLink
 * finds the single ClickableSpan covering a title in the popup text and calls its onClick
 * directly, because a span isn't reached through performClick. shows and assertShows search the
 * whole decor view for a visible TextView with exactly the given text. The second test opens
 * PrototypeAct through the app route once for each type and checks its title and body.
 */
package com.calverex.social.circle.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.SharedInfo;
import com.calverex.social.circle.common.ui.WebViewAct;
import com.calverex.social.circle.main.activity.GuideAct;
import com.calverex.social.circle.module.mine.ui.activity.PrototypeAct;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PrivateRightPopupTest extends AppTest {

    /** Taps the link of the consent text that covers the given title. */
    private static void tapLink(TextView content, String title) {
        Spanned text = (Spanned) content.getText();
        int at = text.toString().indexOf(title);
        // Spans covering the title's range; exactly one is required so the tap is unambiguous.
        ClickableSpan[] spans = text.getSpans(at, at + title.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(content);
    }

    private static boolean shows(View v, String text) {
        // Only the matching TextView's isShown counts; a hidden match returns false and the search
        // goes on through its siblings.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.isShown();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void assertShows(Activity act, String text) {
        assertEquals(text, true, shows(act.getWindow().getDecorView(), text));
    }

    /** A new user's consent popup: the agreement link shows the agreement, the privacy link the web page. */
    @Test
    public void consentLinksOpenAgreementAndWebPage() {
        // "0" means consent hasn't been given, so GuideAct shows the consent popup.
        SharedInfo.getInstance().saveValue("private_prototype", "0");
        GuideAct guide = Robolectric.buildActivity(GuideAct.class).setup().get();
        idle();
        TextView content = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.content);

        tapLink(content, "《社圈用户协议》");
        PrototypeAct proto = started(guide);
        assertShows(proto, "个人信息保护声明");
        assertShows(proto, app().getString(R.string.user_proto));

        tapLink(content, "《社圈隐私政策》");
        WebViewAct web = started(guide);
        assertShows(web, "隐私声明");
        WebView page = web.findViewById(R.id.web_view);
        assertEquals("http://www.social.example/h5/share/privacy-protocol.html", shadowOf(page).getLastLoadedUrl());
    }

    /** Each agreement type has its own title and text. */
    @Test
    public void agreementTypes() {
        // Type i pairs with the title pages[i] and the body texts[i]; types 2 and 3 share the same
        // body string.
        String[][] pages = {{"1", "协议"}, {"2", "个人信息保护声明"}, {"3", "发布协议"}, {"4", "关于社圈"},
                {"5", "用户隐私声明"}, {"6", "关于我们"}};
        int[] texts = {R.string.register_proto, R.string.user_proto, R.string.user_proto, R.string.about_company,
                R.string.private_proto, R.string.about_us_desc};
        for (int i = 0; i < pages.length; i++) {
            PrototypeAct act = open(null, "userInfoManage/registerProto?type=" + pages[i][0]);
            assertShows(act, pages[i][1]);
            assertShows(act, app().getString(texts[i]));
        }
    }
}
