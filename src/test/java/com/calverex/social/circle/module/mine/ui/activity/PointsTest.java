/*
 * Tests the points pages against the backend stub: the balance and task list, the balance page's
 * links, the day filter of the point details, and withdrawal from amount through card form to
 * success page and records. Each test registers a user, grants points through BackendServer and
 * opens pages by route. Views are found by their visible text, with a recursive search from the
 * decor view. Clicks first advance the main looper two seconds so a button's double-click guard
 * accepts them, then idle so the posted work runs.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.TextView;

import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.main.activity.MainActivity;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import backend.BackendServer;

/** 积分与提现（D1–D5）。 */
public class PointsTest extends AppTest {

    /** 一个攒够积分的新用户（登录任务 5 分 + 运营发放）。 */
    private static LoginRec rich(int grant) throws Exception {
        LoginRec rec = register(newPhone(), "积分用户");
        BackendServer.grantPoints(rec.getAccid(), grant);
        return rec;
    }

    static View withText(View v, String text) {
        // Depth-first search that returns the first shown TextView whose whole text equals the
        // target. Hidden views are skipped, so copies in hidden layouts don't match. Returns null
        // when nothing matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static void awaitText(Activity a, String text) {
        // For pages that fill in after a network reply, this waits until the text appears.
        await(() -> withText(root(a), text) != null);
    }

    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // NoDoubleClickButton 的间隔
        v.performClick();
        idle();
    }

    @Test
    public void pointsPageShowsBalanceAndTasksAndOpensBalance() throws Exception {
        rich(1500);
        IntegralAct act = open(null, "mine/Integral");
        // 1505 is the 1500 grant plus the 5 points a new account already holds.
        awaitText(act, "1505");
        assertNotNull(withText(root(act), "每日登录"));
        assertNotNull(withText(root(act), "发布事件"));
        // The click goes to the parent of the balance text, and it opens the balance page.
        click((View) withText(root(act), "1505").getParent());
        MineIntegralAct balance = started(act);
        assertEquals("1505", ((TextView) balance.findViewById(R.id.textView14)).getText().toString());
    }

    @Test
    public void balancePageOpensWithdrawAndDetails() throws Exception {
        rich(1500);
        MineIntegralAct act = open(null, "mine/MeIntegral?score=1505");
        click(act.findViewById(R.id.no_double_click_button));
        WithdrawAct withdraw = started(act);
        // The page shows 1505 points as 15 yuan.
        assertNotNull(withText(root(withdraw), "当前积分1505，可提现15元"));
        // act is still the balance page: after withdraw was opened from it, its details link is
        // tapped.
        click(act.findViewById(R.id.tv_manage));
        assertTrue(started(act) instanceof IntegralDetailsAct);
    }

    /** Under 1000 points the balance page offers to earn more: the tap leads back to the main screen (a phone-sized screen). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void balancePageOfFewPointsLeadsToEarnThem() throws Exception {
        register(newPhone(), "积分用户");
        MineIntegralAct act = open(null, "mine/MeIntegral?score=5");
        // A real down/up touch sequence is delivered through the root view, so it lands where
        // layout placed the link. The phone-sized qualifier fixes that layout.
        touch(withText(root(act), "去赚积分"));
        assertEquals(MainActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    /** A finger's tap in the middle of the view, handed down from the window. */
    private static void touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Centre in window coordinates. For example, a view at (20, 100) sized 200×40 is touched
        // at (120, 120).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // Both events use zero times and zero meta state. The down must come before the up for the
        // view to treat them as a tap.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void detailsShowTheChosenDay() throws Exception {
        rich(1500);
        IntegralDetailsAct act = open(null, "mine/MeIntegralDetails");
        awaitText(act, "运营奖励");
        assertNotNull(withText(root(act), "1505"));
        // Today's date, in the page's yyyy-MM-dd form, is the text of the button that opens the
        // calendar popup.
        click(withText(root(act), new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        // 在日历上选前一天（那天还没有明细），确定
        android.widget.PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        CalendarView cal = pop.getContentView().findViewById(R.id.calendar_view);
        // CalendarView keeps its listener on an internal delegate, so the field mDelegate and then
        // its mOnDateChangeListener are read by reflection. The listener is then called with
        // yesterday's date, using Calendar's zero-based month.
        CalendarView.OnDateChangeListener l = org.robolectric.util.ReflectionHelpers.getField(
                org.robolectric.util.ReflectionHelpers.getField(cal, "mDelegate"), "mOnDateChangeListener");
        l.onSelectedDayChange(cal, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        click(pop.getContentView().findViewById(R.id.submit));
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        awaitText(act, day);
        await(() -> withText(root(act), "运营奖励") == null);
        // With no entries that day, a shown "0" is expected somewhere on the page.
        assertNotNull(withText(root(act), "0"));
    }

    private static void type(View v, String text) {
        ((EditText) v).setText(text);
    }

    /** 填写银行卡页的四个输入框：姓名、卡号、开户行、预留手机号。 */
    private static void fill(WithdrawFillBlankAct act, String... values) {
        ViewGroup form = act.findViewById(R.id.linearLayout2);
        // The first four children of the form layout are taken as the inputs, in order. values
        // must hold at least four entries; a fifth, such as the expected toast in
        // amountAndCardChecks, is ignored.
        for (int i = 0; i < 4; i++) type(form.getChildAt(i), values[i]);
    }

    private static String fillValue(WithdrawFillBlankAct act, int i) {
        return ((EditText) ((ViewGroup) act.findViewById(R.id.linearLayout2)).getChildAt(i)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void withdrawToCardLowersBalanceAndPrefillsNextTime() throws Exception {
        rich(1500);
        WithdrawAct act = open(null, "mine/WithdrawMoney?score=1505");
        // 12 yuan out of 1505 points; the remaining balance is checked below.
        type(act.findViewById(R.id.clear_edit_text), "12");
        click(act.findViewById(R.id.no_double_click_button));
        WithdrawFillBlankAct fill = started(act);
        fill(fill, "张三", "6222020200112233445", "工商银行", "13800138000");
        click(fill.findViewById(R.id.no_double_click_button));
        // The submit reply is asynchronous, so the test waits for the success page to be started
        // before taking it.
        await(() -> shadowOf(fill).peekNextStartedActivity() != null);
        WithdrawSuccessAct ok = started(fill);
        assertNotNull(withText(root(ok), "正在提现中..."));
        assertNotNull(withText(root(ok), "提现金额24小时内打入您的银行卡账户。请注意查收~"));
        click(ok.findViewById(R.id.back));
        assertEquals(IntegralAct.class.getName(), shadowOf(ok).getNextStartedActivity().getComponent().getClassName());

        IntegralAct points = open(null, "mine/Integral");
        // 1505 − 1200 spent on 12 yuan = 305.
        awaitText(points, "305");
        WithdrawFillBlankAct again = open(null, "mine/WithdrawMoneyFillBlank?money=2");
        // The earlier name, card number and phone come back prefilled; the bank field is not
        // checked.
        assertEquals("张三", fillValue(again, 0));
        assertEquals("6222020200112233445", fillValue(again, 1));
        assertEquals("13800138000", fillValue(again, 3));
    }

    @Test
    public void recordsListTheWithdrawalAndItsState() throws Exception {
        rich(2000);
        // The amount comes in the route's query, which skips the amount page.
        WithdrawFillBlankAct fill = open(null, "mine/WithdrawMoneyFillBlank?money=15");
        fill(fill, "李四", "6222020200112233", "建设银行", "13900139000");
        click(fill.findViewById(R.id.no_double_click_button));
        await(() -> shadowOf(fill).peekNextStartedActivity() != null);

        WithdrawRecordsAct act = open(null, "mine/WithdrawMoneyRecords");
        awaitText(act, "￥15");
        assertNotNull(withText(root(act), "正在提现中"));
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView)
                withText(root(act), "￥15").getParent().getParent();
        click(list.getChildAt(0));
        WithdrawSuccessAct detail = started(act);
        // The detail masks the card number, keeping the first four and last eight digits:
        // 6222020200112233 shows as 6222****00112233.
        assertNotNull(withText(root(detail), "6222****00112233"));
        assertNotNull(withText(root(detail), "李四"));
    }

    @Test
    public void amountAndCardChecks() throws Exception {
        rich(1500);
        WithdrawAct act = open(null, "mine/WithdrawMoney?score=1505");
        View next = act.findViewById(R.id.no_double_click_button);
        // With 1505 points, 9 and 16 are rejected while 10, 12 and 15 pass elsewhere in this
        // class. "." is not a number, and an empty field gets its own toast.
        String[][] amounts = {{"", "请输入提现金额"}, {"9", "请输入正确金额"}, {"16", "请输入正确金额"}, {".", "请输入正确金额"}};
        for (String[] a : amounts) {
            type(act.findViewById(R.id.clear_edit_text), a[0]);
            click(next);
            assertEquals(a[1], toast());
        }
        assertEquals(null, shadowOf(act).getNextStartedActivity());

        WithdrawFillBlankAct fill = open(null, "mine/WithdrawMoneyFillBlank?money=10");
        // Each row fills the four fields with exactly one fault and ends with the expected toast.
        // An 8-digit card and a 5-digit phone count as malformed.
        String[][] cards = {
                {"", "6222020200112233", "工行", "13800138000", "请输入姓名！"},
                {"王五", "", "工行", "13800138000", "请输入银行卡号！"},
                {"王五", "62220202", "工行", "13800138000", "请输入正确银行卡号！"},
                {"王五", "6222020200112233", "", "13800138000", "请输入开户行！"},
                {"王五", "6222020200112233", "工行", "", "请输入预留手机号！"},
                {"王五", "6222020200112233", "工行", "12345", "请输入正确预留手机号！"}};
        for (String[] c : cards) {
            fill(fill, c);
            click(fill.findViewById(R.id.no_double_click_button));
            assertEquals(c[4], toast());
        }
        // None of the faulty rows may leave the form page.
        assertEquals(null, shadowOf(fill).getNextStartedActivity());
    }
}
