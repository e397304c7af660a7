package com.elvelix.ximaiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.elvelix.ximaiwu.ui.LoginActivity;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;
import stubserver.StubServer;

/**
 * Base of the app's tests: the backend stand-in runs in-process on a free port (one per test JVM's
 * sandbox; its data lives on across tests, so each test makes its own users), the app's base URL
 * points at it, network calls run at once on the caller's thread and their replies reach the
 * screens when the main looper is idled.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    /** The seeded admin (seed.json); every seeded account's password is 123456. */
    protected static final String ADMIN = "13800000000";
    protected static StubServer server;
    private static int phones;

    @Before
    public void startBackend() {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("ximaiwu.base.url", server.baseUrl());
        RetrofitUtils.baseUrl = server.baseUrl();
        ImageUtils.host_image = server.baseUrl() + "/files/";
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetGlobals() throws Exception {
        RxJavaPlugins.reset();
        // a new EventBus for the next test: screens of this one stay registered with the old one
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for work on a real background thread (uploads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            idle();
        }
    }

    protected static NewApiService api() {
        return RetrofitUtils.getInstance().createService(NewApiService.class);
    }

    /** A request body of string values, as the screens build them: key, value, key, value, … */
    protected static RequestBody body(String... keysAndValues) {
        TreeMap<String, String> map = new TreeMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
        return CommonUtils.createBody(CommonUtils.createJson(map));
    }

    /** Calls the backend and expects success; returns the reply's data. */
    protected static <T> T ok(Observable<BaseBean<T>> call) {
        BaseBean<T> reply = call.blockingFirst();
        assertEquals(reply.getMsg(), 0, reply.getCode());
        return reply.getData();
    }

    /** A session of the account (password 123456) beside the app's own. */
    protected static String token(String phone) {
        return ok(api().login(body("phone", phone, "password", "123456"))).getToken();
    }

    protected static <A extends Activity> A start(Class<A> cls) {
        return start(cls, new Intent());
    }

    protected static <A extends Activity> A start(Class<A> cls, Intent intent) {
        A activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        idle();
        return activity;
    }

    /** A phone number no test has used yet in this run. */
    protected static String newPhone() {
        return String.format("139%08d", (System.nanoTime() / 1000 + ++phones) % 100_000_000L);
    }

    /** Registers an account on the backend (password 123456), as the register screen does; returns the phone. */
    protected static String register(String name) {
        String phone = newPhone();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("mobile", phone);
        api().SendVerifySMSBinding(CommonUtils.createBody(CommonUtils.createJson(map))).blockingFirst();
        map.put("name", name);
        map.put("code", server.lastSmsCode(phone));
        map.put("psd", "123456");
        api().registerAjax(CommonUtils.createBody(CommonUtils.createJson(map))).blockingFirst();
        return phone;
    }

    /** Logs in through the login screen, which stores the session as the app keeps it. */
    protected static void login(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        idle();
        assertEquals(phone, SPUtils.getPhone());
    }

    /** A new account, logged in; returns its phone. */
    protected static String newUserLoggedIn() {
        String phone = register("用户" + (phones + 1));
        login(phone);
        return phone;
    }
}
