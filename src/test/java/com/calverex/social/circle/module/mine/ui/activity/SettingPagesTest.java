/*
 * Opens settings pages by route after registering. The no-disturb page opens from settings and the
 * more-info page from the profile, and each is closed by its back button. The agreement page is
 * opened with two type values: type 6 shows the about-us text, while type 9 shows only the plain
 * title and none of that text.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import static com.calverex.social.circle.MineViews.texts;
import static com.calverex.social.circle.MineViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;

import org.junit.Test;

public class SettingPagesTest extends AppTest {

    @Test
    public void settingsOpenNoDisturbPageAndBack() throws Exception {
        register(newPhone(), "小明");
        Activity settings = open(null, "mine/SettingPage");
        ((View) withText(settings.findViewById(R.id.main_content), "消息免打扰").getParent()).performClick();
        Activity page = started(settings);
        assertTrue(page instanceof NoDisturbSetAct);
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void morePageOpensFromMyProfile() throws Exception {
        register(newPhone(), "小明");
        MineInfoAct profile = open(null, "mine/accountCenter?type=0");
        ((View) withText(profile.findViewById(R.id.main_content), "更多信息").getParent()).performClick();
        Activity more = started(profile);
        assertTrue(more instanceof MineMoreInfoAct);
        assertTrue(texts(more.getWindow().getDecorView()).contains("暂无更多信息"));
        more.findViewById(R.id.back).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void aboutUsAndUnknownAgreementPages() {
        Activity about = open(null, "userInfoManage/registerProto?type=6");
        assertTrue(texts(about.getWindow().getDecorView()).contains(about.getString(R.string.about_us_desc)));
        Activity other = open(null, "userInfoManage/registerProto?type=9");
        String shown = texts(other.getWindow().getDecorView());
        // The title may be the first line of the joined texts or any later line.
        assertTrue(shown.startsWith("协议\n") || shown.contains("\n协议\n"));
        assertEquals(-1, shown.indexOf(about.getString(R.string.about_us_desc)));
    }
}
