/*
 * Shared steps for the account-screen tests, built on AppTest. signedUp and canLogin work against
 * the backend through UserService. signedUp registers a fresh phone with the SMS code read from
 * BackendServer, then clears the local login state. canLogin checks a password without any screen.
 * The view lookups walk the window's view tree for a visible TextView whose text or hint matches
 * exactly. tap uses the clickable-only search, clicks and runs idle. tapToasts resets ShadowToast
 * first, so the toast it compares can only come from that tap.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.common.SharedInfo;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.mine.viewModel.submit.LoginSub;
import com.calverex.social.circle.module.mine.viewModel.submit.RegisterSub;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.UserService;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/** Shared steps of the account screens: find views by their text or hint, type, tap, read toasts. */
abstract class AccountTest extends AppTest {

    /** A user on the backend (password "123456") who is not logged in on this device. */
    static String signedUp() throws Exception {
        // The code is requested for this phone before BackendServer.smsCodeFor reads it back into
        // the registration.
        String phone = newPhone();
        UserService service = SCClient.getService(UserService.class);
        service.getCode(phone).execute();
        RegisterSub sub = new RegisterSub();
        sub.setUserName(phone);
        sub.setPassWord("123456");
        sub.setRealName("小红");
        sub.setValidCode(BackendServer.smsCodeFor(phone));
        // Status "1" counts as success here, so a rejected registration fails the test at once.
        assertEquals("1", service.registerAppAccount(sub).execute().body().getStatus());
        // Clearing isLand and the stored LoginRec leaves the account on the backend but not logged
        // in on the device, which the UI login tests start from.
        SharedInfo.getInstance().saveValue("isLand", false);
        SharedInfo.getInstance().removeEntity(LoginRec.class);
        return phone;
    }

    /**
     * Goes straight to doLogin with no screen involved and is true only when the status is "1", so
     * tests can check which password the backend accepts.
     */
    static boolean canLogin(String phone, String pwd) throws Exception {
        LoginSub sub = new LoginSub();
        sub.setUserName(phone);
        sub.setPassWord(pwd);
        return "1".equals(SCClient.getService(UserService.class).doLogin(sub).execute().body().getStatus());
    }

    /**
     * The first child of android.R.id.content is the layout root, and findBinding returns the
     * binding attached to it. The cast is unchecked, so a wrong target type fails where the result
     * is assigned.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(Activity act) {
        return (T) DataBindingUtil.findBinding(((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The visible text view whose text or hint is the given one. */
    static TextView view(Activity act, String text) {
        return view(act, text, false);
    }

    /**
     * Asserting here makes a missing view fail with "no view <text>" instead of a
     * NullPointerException later.
     */
    private static TextView view(Activity act, String text, boolean clickable) {
        TextView v = find(act.getWindow().getDecorView(), text, clickable);
        assertNotNull("no view " + text, v);
        return v;
    }

    /**
     * Depth-first and pre-order: a view is tested before its children and the first match in child
     * order wins. A view that is not VISIBLE cuts off its whole subtree. A view with no hint gives
     * the string "null" through String.valueOf.
     */
    private static TextView find(View v, String text, boolean clickable) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && (!clickable || v.isClickable()) && (text.equals(((TextView) v).getText().toString())
                || text.equals(String.valueOf(((TextView) v).getHint())))) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text, clickable);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Matches by hint or text without requiring a clickable view, and setText replaces the whole
     * content of the field.
     */
    static void type(Activity act, String hint, String text) {
        view(act, hint).setText(text);
    }

    static void tap(Activity act, String text) {
        // performClick returns true only when a click listener ran, and idle then runs the work
        // the click posted.
        assertTrue(view(act, text, true).performClick());
        idle();
    }

    /** Past the no-double-click interval of the buttons. */
    static void next() {
        // Advances the main looper's clock by one second, so a tap made after this is no longer
        // within the interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String str(int id) {
        return app().getString(id);
    }

    /** Taps and expects the toast. */
    static void tapToasts(Activity act, String button, int toastId) {
        // Without this reset, a null or earlier toast could make the comparison below pass or fail
        // for the wrong reason.
        ShadowToast.reset();
        tap(act, button);
        assertEquals(str(toastId), toast());
    }
}
