/*
 * Exercises the app's start under Robolectric: the welcome screen's privacy dialog and timed
 * routing, register, login, password reset, the agreement and web pages, the main tab host,
 * DefaultObserver's routing and Vutil's checks. Its static helpers are shared with other test
 * classes. next builds whichever activity was started last, routed first advances the main looper
 * past the welcome delay, row forces a layout so list children exist, and toast reads the latest
 * toast. State passes between steps through SPUtils (privacy flag, session header, name, balance),
 * and tests reach the test server through api() and server.
 */
package com.elvelix.ximaiwu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.AppTestBase;
import com.elvelix.ximaiwu.Constants;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.event.LoginEvent;
import com.elvelix.ximaiwu.fragment.HomeFragment;
import com.elvelix.ximaiwu.fragment.MineFragment;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.utils.Vutil;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.LoginBean;
import com.zenvabex.basiclibrary.http.RetrofitUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/**
 * Issue 4, the start: privacy consent, launch routing, register, login, password reset, agreement,
 * the in-app browser and the tab host, then the rules they rest on.
 */
public class StartTest extends AppTestBase {

    /** Builds the activity the given one started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        // Robolectric's getNextStartedActivity removes the intent from its queue, so a second call
        // returns the following start or null (checked in
        // launchImageShownAndRoutedByStoredSession). The next line throws a NullPointerException
        // if nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's component, so T only fixes the return type. If the
        // caller's declared type is wrong, the cast fails where the result is assigned.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // idle runs the work the new activity posted or requested during setup, so callers see
        // loaded data.
        idle();
        return activity;
    }

    /** Builds the screen the launch screen routes to once its launch image has shown (3 s). */
    static <T extends Activity> T routed(WelcomeActivity welcome) throws Exception {
        // idleFor runs every main-looper task scheduled within the next 3 seconds, including the
        // welcome screen's delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(welcome);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Clicks are followed by idle so that requests, toasts and starts they trigger have
        // completed before the caller asserts.
        idle();
    }

    /** Row i of a list, laid out as a screen would. */
    static View row(Activity activity, int id, int i) {
        RecyclerView list = activity.findViewById(id);
        // Under Robolectric a RecyclerView gets no children until it is measured and laid out.
        // Here a 1080x1920 pass lays out the first rows. i indexes laid-out children, so it equals
        // the adapter position only while the list is unscrolled, and getChildAt returns null past
        // the visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static BaseBean<LoginBean> apiLogin(String phone, String password) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("phone", phone);
        map.put("password", password);
        // Calls the login API directly, bypassing the UI. blockingFirst waits for the reply, whose
        // code, message and data the tests inspect.
        return api().login(CommonUtils.createBody(map)).blockingFirst();
    }

    /** Accepts the privacy dialog of a first start; returns the login screen it routes to. */
    static LoginActivity acceptPrivacy() throws Exception {
        // On a first start the privacy flag is unset, so setup shows the dialog whose accept
        // button is clicked next.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idle();
        return routed(welcome);
    }

    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void onLogin(LoginEvent event) {
            got.add(event);
        }
    }

    @Test
    public void privacyDialogDeclineClosesAcceptLeadsToLoginLinksOpenPages() throws Exception {
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Declining finishes the screen, leaves the privacy flag false and starts nothing, so the
        // dialog appears again on the next launch below.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(first.isFinishing());
        assertFalse(SPUtils.isPrivacyShowed());
        assertNull(shadowOf(first).getNextStartedActivity());

        WelcomeActivity second = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView desc = ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc);
        // The test expects the first clickable span to open the user agreement and the second the
        // privacy agreement. Each click starts a page carrying the URL in its url extra, which is
        // read and consumed immediately.
        ClickableSpan[] links = ((Spanned) desc.getText()).getSpans(0, desc.length(), ClickableSpan.class);
        links[0].onClick(desc);
        assertEquals(Constants.URL_USER_AGREEMENT, shadowOf(second).getNextStartedActivity().getStringExtra("url"));
        links[1].onClick(desc);
        assertEquals(Constants.URL_PRIVACY_AGREEMENT, shadowOf(second).getNextStartedActivity().getStringExtra("url"));
        // Accepting stores the flag. With no stored session, the delayed route then leads to
        // login.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idle();
        assertTrue(SPUtils.isPrivacyShowed());
        assertTrue(routed(second) instanceof LoginActivity);
    }

    @Test
    public void launchImageShownAndRoutedByStoredSession() throws Exception {
        // Setting the flag beforehand skips the dialog, so the welcome screen goes straight to its
        // delay.
        SPUtils.setPrivacyShowed(true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle();
        // Before the 3 s pass, the screen is still open and rl_flash is GONE.
        assertEquals(View.GONE, welcome.findViewById(R.id.rl_flash).getVisibility());
        assertFalse(welcome.isFinishing());
        assertTrue(routed(welcome) instanceof LoginActivity);

        // A stored session header routes to MainActivity instead of login.
        SPUtils.setHead("token");
        WelcomeActivity skipped = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // A click on iv followed by the delay still yields exactly one start; the null on the next
        // check shows the route is not started a second time.
        skipped.findViewById(R.id.iv).performClick();
        assertTrue(routed(skipped) instanceof MainActivity);
        assertNull(shadowOf(skipped).getNextStartedActivity());
    }

    @Test
    public void registerWithSmsCodeAndUploadedAvatar() throws Exception {
        LoginActivity login = acceptPrivacy();
        click(login, R.id.tv_regist);
        RegistActivity regist = next(login);
        // newPhone supplies a number with no account, so registration starts clean.
        String phone = newPhone();
        type(regist, R.id.et_phone, phone);
        click(regist, R.id.tv_send);
        // The send button is disabled as soon as a code has been sent.
        assertFalse(regist.findViewById(R.id.tv_send).isEnabled());
        // The code is read from the test server's record of the last SMS sent to that number.
        type(regist, R.id.et_code, server.lastSmsCode(phone));
        type(regist, R.id.et_password, "123456");
        type(regist, R.id.et_name, "新用户");
        // Without the agreement box ticked, registering shows the agreement toast and creates no
        // account, as the failed API login right after proves.
        click(regist, R.id.tv_regist);
        assertEquals("请阅读并同意用户协议", toast());
        assertEquals("账号或密码错误", apiLogin(phone, "123456").getMsg());

        ((CheckBox) regist.findViewById(R.id.cb_ok)).setChecked(true);
        // Tapping the avatar starts a picker for a result. The test answers it the way EasyPhotos
        // does, with a list of one Photo under RESULT_PHOTOS pointing at the temp file.
        click(regist, R.id.iv_head);
        File image = File.createTempFile("avatar", ".png");
        // The file is 9 bytes long, and the download at the end checks that same length.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4, 5});
        shadowOf(regist).receiveResult(shadowOf(regist).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, new ArrayList<>(Collections.singletonList(new Photo(image.getPath())))));
        click(regist, R.id.tv_regist);
        // Registration uploads the avatar before finishing, so the test waits for the screen to
        // close rather than idling once.
        waitFor(regist::isFinishing);

        // The avatar URL returned on login must lie under ImageUtils.host_image and serve back the
        // 9 uploaded bytes, which proves the picked file itself was stored.
        String avatar = apiLogin(phone, "123456").getData().getAvatar();
        assertTrue(avatar.startsWith(ImageUtils.host_image));
        try (java.io.InputStream in = new URL(avatar).openStream()) {
            assertEquals(9, in.readAllBytes().length);
        }
    }

    @Test
    public void logInStoresSessionOrShowsServerMessage() throws Exception {
        String phone = register("登录者");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        // The account was registered with 123456, so 1234567 fails. The server's message is shown
        // as a toast and the session header stays an empty string.
        type(login, R.id.et_password, "1234567");
        click(login, R.id.tv_login);
        assertEquals("账号或密码错误", toast());
        assertEquals("", SPUtils.getHead());

        // The subscriber is registered only before the successful login, so exactly one LoginEvent
        // is counted.
        Events events = new Events();
        EventBus.getDefault().register(events);
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        assertFalse(SPUtils.getHead().isEmpty());
        assertEquals("登录者", SPUtils.getName());
        // A new account starts with a balance of 100, which login copies into SPUtils along with
        // the name and the QiNiu key.
        assertEquals("100", SPUtils.getXiBI());
        assertFalse(SPUtils.getQiNiuKey().isEmpty());
        assertEquals(1, events.got.size());
        assertTrue(login.isFinishing());
        assertTrue(next(login) instanceof MainActivity);

        // With the session now stored and the flag set, a fresh welcome screen routes to
        // MainActivity.
        SPUtils.setPrivacyShowed(true);
        assertTrue(routed(Robolectric.buildActivity(WelcomeActivity.class).setup().get()) instanceof MainActivity);
    }

    @Test
    public void forgotPasswordSetsANewOne() throws Exception {
        String phone = register("忘记密码");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget);
        ForgetPasswordActivity forget = next(login);
        type(forget, R.id.et_phone, phone);
        click(forget, R.id.tv_send);
        type(forget, R.id.et_code, server.lastSmsCode(phone));
        type(forget, R.id.et_password, "654321");
        click(forget, R.id.tv_submit);
        assertTrue(forget.isFinishing());
        // Code 0 is success, so the new password is the one the server now accepts.
        assertEquals(0, apiLogin(phone, "654321").getCode());
    }

    @Test
    public void agreementPageFromRegister() throws Exception {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        click(regist, R.id.tv_agreement);
        AgreementActivity agreement = next(regist);
        // The agreement page loads the constant URL into its WebView. The test then fetches that
        // URL from the test server to check that the page really has the agreement text.
        assertEquals(Constants.URL_USER_AGREEMENT, shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());
        try (java.io.InputStream in = new URL(Constants.URL_USER_AGREEMENT).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("用户协议"));
        }
    }

    @Test
    public void webPageLoadsItsUrlAndSharesOnlyALink() throws Exception {
        LoginActivity from = Robolectric.buildActivity(LoginActivity.class).setup().get();
        WebActivity.startActivity(from, "邀请", Constants.URL_INVITE + "X100001");
        WebActivity web = next(from);
        // WebActivity puts its WebView as the first child of rl_container, so the view is found by
        // position rather than by id.
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.rl_container)).getChildAt(0);
        assertEquals(Constants.URL_INVITE + "X100001", shadowOf(view).getLastLoadedUrl());
        assertEquals("邀请", text(web, R.id.tv_title));
        assertEquals(View.VISIBLE, web.findViewById(R.id.tv_share).getVisibility());
        click(web, R.id.tv_share);
        assertEquals("分享成功", toast());
        // A page loaded from raw content rather than a URL hides the share button, so only link
        // pages can be shared.
        WebActivity.startActivityLoadContent(from, "充值协议", "<p>协议</p>");
        assertEquals(View.GONE, next(from).findViewById(R.id.tv_share).getVisibility());
    }

    @Test
    public void mainTabsAreAddedOnceThenHiddenAndShown() throws Exception {
        // HomeFragment exists from the start and MineFragment after the first tap. Switching hides
        // the other tab, and two fragments after going back and forth means tabs are reused, not
        // added again.
        newUserLoggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Fragment home = fragment(main, HomeFragment.class);
        click(main, R.id.tv_mine);
        Fragment mine = fragment(main, MineFragment.class);
        assertTrue(home.isHidden());
        assertFalse(mine.isHidden());
        click(main, R.id.tv_home);
        assertFalse(home.isHidden());
        assertTrue(mine.isHidden());
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
    }

    static Fragment fragment(FragmentActivity activity, Class<?> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The start's rule: code 0 reaches onSuccess, any other code onFail with the server's message, a network failure onError. */
    @Test
    public void defaultObserverRoutesByCodeAndError() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        List<String> calls = new ArrayList<>();
        // The overrides of onFail and onError call super, so the base class's toast still appears;
        // the toast checks below depend on that.
        DefaultObserver<LoginBean> observer = new DefaultObserver<LoginBean>(null, false) {
            @Override
            public void onSuccess(BaseBean<LoginBean> response) {
                calls.add("success " + response.getData().getName());
            }

            @Override
            public void onFail(BaseBean<LoginBean> bean) {
                super.onFail(bean);
                calls.add("fail");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                calls.add("error");
            }
        };
        TreeMap<String, String> map = new TreeMap<>();
        map.put("phone", ADMIN);
        map.put("password", "123456");
        api().login(CommonUtils.createBody(map)).subscribe(observer);
        // The seeded admin's correct password leads to onSuccess with the account's name in the
        // data.
        assertEquals("success 平台管理员", calls.get(0));

        map.put("password", "wrong1");
        api().login(CommonUtils.createBody(map)).subscribe(observer);
        idle();
        // A wrong password gives a non-zero code, so onFail runs and the server's message becomes
        // the toast.
        assertEquals("fail", calls.get(1));
        assertEquals("账号或密码错误", toast());

        // Nothing listens on port 1 of localhost, so the request fails at the network level and
        // reaches onError with the generic network toast. The test relies on api() reading this
        // static field again on the next call.
        RetrofitUtils.baseUrl = "http://localhost:1";
        api().login(CommonUtils.createBody(map)).subscribe(observer);
        assertEquals("error", calls.get(2));
        assertEquals("网络连接失败，请稍后重试", toast());
    }

    /** The start's validators: each refuses with its own message. */
    @Test
    public void validatorsRefuseMalformedInput() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        android.content.Context context = RuntimeEnvironment.getApplication();
        assertTrue(Vutil.isPhone(context, "13912345678"));
        // Rejected: empty, ten digits, an eleven-digit number starting with 2, and one ending in a
        // letter. Only the last toast is checked, so every rejection shows the same message.
        for (String phone : new String[]{"", "1391234567", "23912345678", "1391234567a"}) {
            assertFalse(phone, Vutil.isPhone(context, phone));
        }
        assertEquals("请输入正确的手机号", toast());
        // isCode accepts six digits and refuses three digits or a letter among six.
        assertTrue(Vutil.isCode("123456"));
        assertFalse(Vutil.isCode("123"));
        assertFalse(Vutil.isCode("12a456"));
        assertEquals("请输入正确的验证码", toast());
        // A 6-character password passes, while 5 and 17 characters fail with the 6-16 message.
        assertTrue(Vutil.isPassword(context, "abcdef"));
        assertFalse(Vutil.isPassword(context, "abcde"));
        assertFalse(Vutil.isPassword(context, "abcdefghijklmnopq"));
        assertEquals("请输入6-16位密码", toast());
        assertTrue(Vutil.isName("张三"));
        // A name of only spaces counts as empty.
        assertFalse(Vutil.isName("  "));
        assertEquals("请输入昵称", toast());
        // isOk(false) shows the same agreement toast that register gives when the box is unticked.
        assertFalse(Vutil.isOk(false));
        assertEquals("请阅读并同意用户协议", toast());
    }
}
