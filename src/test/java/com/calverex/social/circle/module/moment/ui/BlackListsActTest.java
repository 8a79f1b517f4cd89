/*
 * Checks that a new user's blacklist screen, opened by route, ends up with its empty-list
 * placeholder present and VISIBLE. The views are searched afresh on each check.
 */
package com.calverex.social.circle.module.moment.ui;

import static com.calverex.social.circle.MineViews.withText;

import android.app.Activity;
import android.view.View;

import com.calverex.social.circle.AppTest;

import org.junit.Test;

public class BlackListsActTest extends AppTest {

    @Test
    public void emptyBlacklistShowsPlaceholder() throws Exception {
        register(newPhone(), "小红");
        final Activity act = open(null, "Moment/BlackLists");
        await(() -> withText(act.getWindow().getDecorView(), "暂无数据") != null
                && withText(act.getWindow().getDecorView(), "暂无数据").getVisibility() == View.VISIBLE);
    }
}
