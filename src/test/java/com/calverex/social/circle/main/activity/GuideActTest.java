/*
 * Robolectric tests of GuideAct's consent popups and guide pager. start builds the activity
 * through setup and runs the main looper, so popups shown during creation exist before assertions.
 * The consent answer persists in SharedInfo under private_prototype: after acceptance a fresh
 * start creates no popup, and the pager test stores "1" first to skip consent.
 */
package com.calverex.social.circle.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.SharedInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActTest {

    private GuideAct start() {
        GuideAct act = Robolectric.buildActivity(GuideAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return act;
    }

    @Test
    public void acceptingConsentHidesItForGood() {
        GuideAct act = start();
        assertTrue(act.privateRightPop.isShowing());
        // back is swallowed while the popup shows
        assertFalse(act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        act.privateRightPop.findViewById(R.id.submit).performClick();
        assertFalse(act.privateRightPop.isShowing());
        assertEquals("1", SharedInfo.getInstance().getValue("private_prototype", "0"));

        // On a second launch after acceptance the popup is never created, so the field is null
        // rather than hidden.
        assertNull(start().privateRightPop);
    }

    @Test
    public void cancelShowsSecondPopupWhoseConfirmReturns() {
        GuideAct act = start();
        act.privateRightPop.findViewById(R.id.cancel).performClick();
        // Idles so any popup change posted by the click runs before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(act.privatePop.isShowing());
        assertFalse(act.privateRightPop.isShowing());

        act.privatePop.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(act.privatePop.isShowing());
        assertTrue(act.privateRightPop.isShowing());
    }

    @Test
    public void lastPageShowsEnterButtonThatLeavesTheGuide() {
        SharedInfo.getInstance().saveValue("private_prototype", "1");
        GuideAct act = start();
        ViewPager pager = act.findViewById(R.id.guide_viewpager);
        // Four pages, so index 3 is the last; there the enter button shows and the dot indicator
        // hides.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, act.findViewById(R.id.rl_btn).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.guide_bottom_point).getVisibility());

        act.findViewById(R.id.btn_enter).performClick();
        // 300 ms of looper time lets delayed work after the click run before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertTrue(act.isFinishing());
    }
}
