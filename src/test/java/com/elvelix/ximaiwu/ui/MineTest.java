/*
 * Robolectric tests of the Mine tab's entries and of SetActivity. Each test logs in a new user.
 * The entry test walks parallel arrays of view ids and expected activity classes, and the settings
 * tests build SetActivity through settings(), click one control, and check SPUtils, the toast, the
 * next screen, the cache directory or the server.
 */
package com.elvelix.ximaiwu.ui;

import static com.elvelix.ximaiwu.ui.StartTest.apiLogin;
import static com.elvelix.ximaiwu.ui.StartTest.click;
import static com.elvelix.ximaiwu.ui.StartTest.next;
import static com.elvelix.ximaiwu.ui.StartTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elvelix.ximaiwu.AppTestBase;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * Issue 11: the Mine tab's entries and the settings screen.
 */
public class MineTest extends AppTestBase {

    @Test
    public void mineTabOpensEachOwnScreen() {
        newUserLoggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(main, R.id.tv_mine);
        // entries and screens are parallel arrays: the tap on entries[i] must start screens[i], so
        // an added entry needs its class at the same index.
        int[] entries = {R.id.tv_wallet, R.id.tv_withdraw, R.id.tv_charge, R.id.tv_member, R.id.tv_extend_service, R.id.tv_my_publish,
                R.id.tv_brown_log, R.id.tv_notice, R.id.tv_my_server, R.id.tv_focus, R.id.tv_set};
        Class<?>[] screens = {WalletActivity.class, WithdrawActivity.class, ChargeActivity.class, MenberCerterActivity.class,
                ExtendServiceActivity.class, MinePublishActivity.class, BrownLogActivity.class, NoticesActivity.class,
                ServerActivity.class, FocusActivity.class, SetActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        click(main, R.id.tv_invite);
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), invite.getComponent().getClassName());
        // The invite entry passes the server's invitation code in the "invite_code" extra.
        assertEquals(api().userData(SPUtils.getHead()).blockingFirst().getData().getInvitation_code(), invite.getStringExtra("invite_code"));
    }

    private static SetActivity settings() {
        // Idling after setup lets the screen apply loaded data before a test clicks.
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        idle();
        return set;
    }

    @Test
    public void notificationSwitchTogglesTheStoredSetting() {
        newUserLoggedIn();
        SetActivity set = settings();
        click(set, R.id.iv_notice);
        // The switch stores "open" when turned on and "" when turned off, so two taps return to
        // the empty value.
        assertEquals("open", SPUtils.getNotice());
        click(set, R.id.iv_notice);
        assertEquals("", SPUtils.getNotice());
    }

    @Test
    public void changeLoginPasswordOpensThePasswordReset() {
        newUserLoggedIn();
        SetActivity set = settings();
        click(set, R.id.ll_password);
        assertEquals(ForgetPasswordActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() throws Exception {
        newUserLoggedIn();
        SetActivity set = settings();
        click(set, R.id.tv_submit);
        // Logging out clears the stored session head, finishes settings and starts LoginActivity.
        assertEquals("", SPUtils.getHead());
        assertTrue(set.isFinishing());
        assertTrue(next(set) instanceof LoginActivity);
    }

    @Test
    public void cancelledAccountCannotLogIn() throws Exception {
        String phone = newUserLoggedIn();
        SetActivity set = settings();
        click(set, R.id.tv_cancelled);
        // Cancelling asks for confirmation; tv_ok in the latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals("账号已注销", toast());
        assertEquals("", SPUtils.getHead());
        assertTrue(next(set) instanceof LoginActivity);
        // After cancellation the server rejects the account's phone with the wrong-credentials
        // message.
        assertEquals("账号或密码错误", apiLogin(phone, "123456").getMsg());
    }

    @Test
    public void clearCacheEmptiesTheCacheDirectory() throws Exception {
        newUserLoggedIn();
        SetActivity set = settings();
        // A nested directory, like the one Glide uses, checks that clearing also removes
        // subdirectories and their files.
        File glide = new File(set.getCacheDir(), "image_manager_disk_cache");
        glide.mkdirs();
        File[] files = {new File(set.getCacheDir(), "a.tmp"), new File(glide, "b.0")};
        for (File file : files)
            Files.write(file.toPath(), new byte[]{1});
        click(set, R.id.ll_clear);
        // Zero entries means both a.tmp and the directory holding b.0 were deleted.
        assertEquals(0, set.getCacheDir().list().length);
        assertEquals("清理完毕", toast());
    }
}
