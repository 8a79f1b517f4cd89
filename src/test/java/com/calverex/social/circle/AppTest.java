package com.calverex.social.circle;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.SharedInfo;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.mine.viewModel.submit.LoginSub;
import com.calverex.social.circle.module.mine.viewModel.submit.RegisterSub;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.SCImgClient;
import com.calverex.social.circle.network.api.UserService;
import com.github.mzule.activityrouter.router.Routers;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import backend.BackendServer;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Base of the job tests: the backend stand-in runs on loopback (one per test JVM) and the app's base URLs
 * point at it; screens are opened through the router, as the app opens them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static int port;

    static {
        try {
            port = BackendServer.start(0).getAddress().getPort();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("circle.api.url", "http://127.0.0.1:" + port + "/");
        System.setProperty("circle.img.url", "http://127.0.0.1:" + port + "/upload/");
    }

    private static int phones;

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void await(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 400 && !condition.call(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("condition not reached", condition.call());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the calls still in flight answer inside this test, so that no answer reaches the next one. */
    @After
    public void drainNetwork() {
        await(() -> running(SCClient.getInstance()) + running(SCImgClient.getInstance()) == 0);
    }

    private static int running(Object client) throws Exception {
        Field field = client.getClass().getDeclaredField("retrofit");
        field.setAccessible(true);
        OkHttpClient http = (OkHttpClient) ((Retrofit) field.get(client)).callFactory();
        return http.dispatcher().runningCallsCount() + http.dispatcher().queuedCallsCount();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a route as the app does and creates the activity it started. */
    protected static <T extends Activity> T open(Activity from, String route) {
        Routers.open(from == null ? app() : from, RouterUrl.getRouterUrl(route));
        return started(from);
    }

    /** Creates (and resumes) the activity that the last startActivity asked for. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T started(Activity from) {
        Intent intent = from == null ? shadowOf(app()).getNextStartedActivity() : shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return (T) launch(intent);
    }

    /** Starts the app from the launcher as a user who has given consent, pages to the guide's end and enters. */
    protected static <T extends Activity> T throughGuide() {
        SharedInfo.getInstance().saveValue("private_prototype", "1");
        Activity guide = launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        ((ViewPager) guide.findViewById(R.id.guide_viewpager)).setCurrentItem(3);
        guide.findViewById(R.id.btn_enter).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return started(guide);
    }

    /** Sends a circle:// link as a browser or another app does: a VIEW intent, which the router's link activity hands on. */
    protected static <T extends Activity> T link(String route) {
        Activity router = launch(new Intent(Intent.ACTION_VIEW, Uri.parse(RouterUrl.getRouterUrl(route))));
        assertTrue(router.isFinishing());
        return started(router);
    }

    /** Creates the activity of the manifest that the intent resolves to, as the system does. */
    protected static Activity launch(Intent intent) {
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity for " + intent, info);
        try {
            ActivityController<? extends Activity> activity = Robolectric.buildActivity(
                    Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent.setClassName(app(), info.activityInfo.name)).create();
            if (!activity.get().isFinishing()) {
                activity.start().postCreate(null).resume().visible(); // one that finishes at once shows no window
            }
            idle();
            return activity.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static String newPhone() {
        return String.format("139%08d", (System.nanoTime() / 1000 + ++phones) % 100000000);
    }

    /** Registers a user on the backend stand-in through the app's own service (phone, password "123456"). */
    protected static LoginRec register(String phone, String name) throws Exception {
        UserService service = SCClient.getService(UserService.class);
        service.getCode(phone).execute();
        RegisterSub sub = new RegisterSub();
        sub.setUserName(phone);
        sub.setPassWord("123456");
        sub.setRealName(name);
        sub.setValidCode(BackendServer.smsCodeFor(phone));
        assertTrue(service.registerAppAccount(sub).execute().isSuccessful());
        return login(phone);
    }

    /** Stores the login the way LoginCtrl does after a successful login, and logs in to IM. */
    protected static LoginRec login(String phone) throws Exception {
        LoginSub sub = new LoginSub();
        sub.setUserName(phone);
        sub.setPassWord("123456");
        LoginRec rec = SCClient.getService(UserService.class).doLogin(sub).execute().body().getData();
        assertNotNull(rec);
        NimUIKit.login(new LoginInfo(rec.getAccid(), rec.getImToken()), null);
        DemoCache.setAccount(rec.getAccid());
        SharedInfo.getInstance().saveEntity(rec);
        SharedInfo.getInstance().saveValue("isLand", true);
        return rec;
    }
}
