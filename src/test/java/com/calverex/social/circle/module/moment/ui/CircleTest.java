package com.calverex.social.circle.module.moment.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewModel.receive.CircleRec;
import com.calverex.social.circle.module.moment.viewModel.submit.CreateMemberCircleSub;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.BackendServer;

/** Circles' job tests: helpers shared by the circle screens' tests. */
public abstract class CircleTest extends AppTest {

    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B binding(Activity a) {
        return (B) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Waits until the activity asks to start another one, then creates it. */
    static <T extends Activity> T awaitStarted(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return started(from);
    }

    private static Intent request;

    /** Creates the activity that {@code from} started for result (a picker, an editor). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T startedForResult(Activity from) {
        request = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).getNextStartedActivity();
        T child = (T) Robolectric.buildActivity(classOf(request), request).setup().get();
        idle();
        return child;
    }

    /** Hands the result the child set back to {@code from}. */
    static void returnResult(Activity from, Activity child) {
        shadowOf(from).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** A picker that answers at once: its result goes back to {@code from}. */
    static void deliverResult(Activity from) {
        returnResult(from, startedForResult(from));
    }

    /** Taps the list row holding this text. */
    static void tapRow(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(Intent i) {
        try {
            return (Class<Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the row with this text in the popup shown last. */
    static void tapInPopup(String text) {
        idle();
        View root = shadowOf(app()).getLatestPopupWindow().getContentView();
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** Whether the popup shown last is up and holds this text. */
    static boolean popupHas(String text) {
        PopupWindow p = shadowOf(app()).getLatestPopupWindow();
        return p != null && p.isShowing() && find(p.getContentView(), text) != null;
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** The first text field under root. */
    static EditText edit(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText v = edit(((ViewGroup) root).getChildAt(i));
                if (v != null) return v;
            }
        return null;
    }

    /** Picks this row in the option picker shown last and confirms. */
    static void pickRow(int row) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        wheel(root).setValue(row);
        find(root, "确定").performClick();
        idle();
    }

    private static NumberPicker wheel(View root) {
        if (root instanceof NumberPicker) return (NumberPicker) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                NumberPicker v = wheel(((ViewGroup) root).getChildAt(i));
                if (v != null) return v;
            }
        return null;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static File image() throws Exception {
        File f = File.createTempFile("logo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9});
        }
        return f;
    }

    /** The circles of the logged-in user as the app reads them ("" = all mine with review state). */
    static List<CircleRec> myCircles(String type, String search) throws Exception {
        return SCClient.getService(MomentService.class).getMeSchoolCircleJoin(CommonUtils.getToken(), search, type, 1, 50)
                .execute().body().getData().getList();
    }

    /** The logged-in user creates a circle through the app's service; approved unless pass is null. */
    static String newCircle(String name, Boolean pass) throws Exception {
        CreateMemberCircleSub sub = new CreateMemberCircleSub();
        sub.setName(name);
        sub.setLogoUrl("http://127.0.0.1/logo.jpg");
        sub.setType("学生");
        sub.setIsVisitorSee("1");
        String id = String.valueOf(SCClient.getService(MomentService.class)
                .createMemberSociety(CommonUtils.getToken(), new Gson().toJson(sub)).execute().body().getData());
        if (pass != null) BackendServer.reviewSociety(id, pass);
        return id;
    }

    static void post(String circleId, String text) throws Exception {
        SCClient.getService(MomentService.class).addSocietyCircles(CommonUtils.getToken(),
                "{\"societyId\":\"" + circleId + "\",\"textContent\":\"" + text + "\"}").execute();
    }

    static CircleRec circle(String id) throws Exception {
        return SCClient.getService(MomentService.class).getOneSocietyById(CommonUtils.getToken(), id).execute().body().getData();
    }
}
