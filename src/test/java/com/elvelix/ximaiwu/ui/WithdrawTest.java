/*
 * Robolectric tests for the withdrawal screens: withdraw, result, settings, Alipay binding, pay
 * password and records. They run against the test backend reached through server and api(). Most
 * tests log in a new user and set up backend state straight through the API (binding, pay
 * password, credited contribution) before opening a screen, so the screen reads that state when it
 * is set up. The shared helpers cover the common steps: confirm presses OK on the newest dialog,
 * payPassword then fills the dialog registered under the PayPasswordDialog tag, and pick answers
 * the photo picker with a temporary image. Refused withdrawals are proven by reading the balance
 * on the server, not only by the toast.
 */
package com.elvelix.ximaiwu.ui;

import static com.elvelix.ximaiwu.ui.StartTest.click;
import static com.elvelix.ximaiwu.ui.StartTest.next;
import static com.elvelix.ximaiwu.ui.StartTest.row;
import static com.elvelix.ximaiwu.ui.StartTest.text;
import static com.elvelix.ximaiwu.ui.StartTest.toast;
import static com.elvelix.ximaiwu.ui.StartTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.elvelix.ximaiwu.AppTestBase;
import com.elvelix.ximaiwu.MyApplication;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.widget.CustomerDialog;
import com.elvelix.ximaiwu.widget.PayPasswordDialogFragment;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zenvabex.basiclibrary.common.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeMap;

/**
 * Issue 11: withdrawing contribution to Alipay, binding and unbinding, the pay password and the records.
 */
public class WithdrawTest extends AppTestBase {

    /**
     * Serves both as the account sent when binding and as the value expected on the withdraw,
     * settings, auth and record screens.
     */
    private static final String ACCOUNT = "alipay@example.com";

    /** Binds Alipay and sets the pay password 123456 on the backend, as the bind and pay-password screens do. */
    private static void bindWithPayPassword(String phone) {
        TreeMap<String, String> map = new TreeMap<>();
        // Each identity field gets its own key name as its value, so only mobile and alipay_accout
        // carry meaningful data that later checks read back.
        for (String key : new String[]{"real_name", "id_card", "portrait", "emblem"}) map.put(key, key);
        map.put("mobile", phone);
        map.put("alipay_accout", ACCOUNT);
        // blockingFirst waits for the bind response, so the account exists before the code request
        // and password call that follow.
        api().withdrawAuth(SPUtils.getHead(), CommonUtils.createBody(map)).blockingFirst();
        map.clear();
        map.put("mobile", phone);
        // The code must be requested first, because the next step reads it back from the server
        // for this phone.
        api().sendValidCode(CommonUtils.createBody(map)).blockingFirst();
        map.clear();
        map.put("code", server.lastSmsCode(phone));
        map.put("password", "123456");
        // Checking for code 0 here makes a failed setup fail in the helper rather than later on a
        // screen.
        assertEquals(0, api().setPassword(SPUtils.getHead(), CommonUtils.createBody(map)).blockingFirst().getCode());
    }

    private static <T extends Activity> T open(Class<T> cls) {
        // setup() takes the activity through create, start, resume and visible before idle() lets
        // queued work settle.
        T activity = Robolectric.buildActivity(cls).setup().get();
        idle();
        return activity;
    }

    /** Types into the pay-password dialog, which submits on the sixth digit. */
    private static void payPassword(FragmentActivity activity, String password) {
        idle();
        // If the screen has not shown a dialog under this tag, the lookup gives null and the next
        // line throws.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PayPasswordDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.et_password)).setText(password);
        // Without this idle the listener that fires on the sixth digit would not have run before
        // the caller reads the toast or balance.
        idle();
    }

    private static void confirm() {
        // getLatestDialog is the most recently shown dialog, so confirm must come straight after
        // the click that opened the confirmation, before any other dialog appears.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idle();
    }

    private static void pick(Activity activity, int button) throws Exception {
        click(activity, button);
        // A real temporary file gives the Photo an existing path to upload.
        File image = File.createTempFile("idcard", ".jpg");
        // getNextStartedActivityForResult consumes the picker intent that the click started, and
        // the reply carries RESULT_OK and a one-photo list under EasyPhotos.RESULT_PHOTOS.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, new ArrayList<>(Collections.singletonList(new Photo(image.getPath())))));
    }

    @Test
    public void withdrawRefusesUnderMinimumAndWrongPasswordThenPays() throws Exception {
        String phone = newUserLoggedIn();
        bindWithPayPassword(phone);
        server.credit(phone, "gongxian", 50);
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        assertEquals("我的贡献值：50.0", text(withdraw, R.id.tv_contribution));
        assertEquals(ACCOUNT, text(withdraw, R.id.tv_bind));
        type(withdraw, R.id.et_money, "5");
        click(withdraw, R.id.ll_withdraw);
        assertEquals("单笔提现金额不得低于10元", toast());

        type(withdraw, R.id.et_money, "20");
        click(withdraw, R.id.ll_withdraw);
        confirm();
        payPassword(withdraw, "000000");
        assertEquals("支付密码错误", toast());
        // The delta of 0 makes this an exact check: the failed password moved nothing.
        assertEquals(50, server.balance(phone, "gongxian"), 0);

        // et_money still holds "20" from the previous attempt, so the retry does not type it
        // again.
        click(withdraw, R.id.ll_withdraw);
        confirm();
        payPassword(withdraw, "123456");
        assertEquals(30, server.balance(phone, "gongxian"), 0);
        assertTrue(withdraw.isFinishing());
        Activity result = next(withdraw);
        assertTrue(result instanceof WithdrawResultActivity);
        // Only checks that 20 appears somewhere in the amount text, not its exact format.
        assertTrue(text(result, R.id.tv_money).contains("20"));
    }

    @Test
    public void withdrawModeAndProtocolOpenTheirPages() {
        newUserLoggedIn();
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        // Each getNextStartedActivity call consumes one started intent, so the second check sees
        // only the page opened by the protocol click.
        click(withdraw, R.id.tv_withdraw_mode);
        assertEquals("提现方式", shadowOf(withdraw).getNextStartedActivity().getStringExtra("title"));
        click(withdraw, R.id.tv_withdraw_protocal);
        assertEquals("提现协议", shadowOf(withdraw).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void customerServiceLinkShowsTheContacts() {
        newUserLoggedIn();
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        TextView service = withdraw.findViewById(R.id.tv_service);
        ((Spanned) service.getText()).getSpans(0, service.length(), ClickableSpan.class)[0].onClick(service);
        idle();
        // The cast throws if the newest dialog is of another class, which also proves the right
        // dialog opened.
        CustomerDialog dialog = (CustomerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("联系客服", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void settingsShowTheAccountAndOpenPasswordAndUnbind() throws Exception {
        String phone = newUserLoggedIn();
        bindWithPayPassword(phone);
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        click(withdraw, R.id.tv_settings);
        WithdrawSettingsActivity settings = next(withdraw);
        assertEquals(ACCOUNT, text(settings, R.id.tv_account));
        click(settings, R.id.ll_password);
        // getBooleanExtra defaults to false, so a missing flag fails the check just as a false one
        // would.
        assertTrue(shadowOf(settings).getNextStartedActivity().getBooleanExtra("haveAilpayPsd", false));
        click(settings, R.id.tv_withdraw_auth);
        assertTrue(shadowOf(settings).getNextStartedActivity().getBooleanExtra("isAilpayBinded", false));
    }

    @Test
    public void bindAlipayWithUploadedPhotosThenSetThePayPassword() throws Exception {
        String phone = newUserLoggedIn();
        MyApplication.getInstance().initConfig();
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        click(withdraw, R.id.tv_settings);
        WithdrawSettingsActivity settings = next(withdraw);
        click(settings, R.id.tv_withdraw_auth);
        WithdrawAuthActivity auth = next(settings);
        // An unbound user opening the auth screen first sees a notice dialog about opening
        // withdrawal for the first time.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().contains("第一次开通提现"));
        type(auth, R.id.et_name, "王五");
        type(auth, R.id.et_id, "110101199001011234");
        type(auth, R.id.et_alipay, ACCOUNT);
        type(auth, R.id.et_phone, phone);
        click(auth, R.id.tv_bind);
        // Binding with every text field filled but no photos is refused at the front ID photo
        // first.
        assertEquals("请上传身份证正面", toast());

        pick(auth, R.id.ll_photo);
        // Waits until the toast reports the upload rather than reading it at once, since the
        // result is only shown once the upload has answered.
        waitFor(() -> "身份证正面上传成功".equals(toast()));
        pick(auth, R.id.ll_photo1);
        waitFor(() -> "身份证国徽面上传成功".equals(toast()));
        click(auth, R.id.tv_bind);
        assertTrue(auth.isFinishing());
        // A successful bind closes both the auth screen and the settings screen beneath it.
        assertTrue(settings.isFinishing());
        assertEquals(ACCOUNT, api().withdrawAuthInfo(SPUtils.getHead()).blockingFirst().getData().getAlipay_accout());

        // The pay-password page is started by the auth screen itself after the bind.
        PayPassWordActivity pay = next(auth);
        assertEquals("设置支付密码", text(pay, R.id.tv_title));
        type(pay, R.id.et_phone, phone);
        click(pay, R.id.tv_send);
        // The code is read from the server only after tv_send has requested it for this phone.
        type(pay, R.id.et_code, server.lastSmsCode(phone));
        type(pay, R.id.et_password, "123456");
        click(pay, R.id.tv_submit);
        assertEquals("支付密码设置成功", toast());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void boundAccountIsShownReadOnlyAndUnbindsWithThePayPassword() throws Exception {
        String phone = newUserLoggedIn();
        bindWithPayPassword(phone);
        Intent intent = new Intent().putExtra("isAilpayBinded", true).putExtra("haveAilpayPsd", true);
        // With both extras true, the auth screen opens in bound mode. It shows the stored account
        // read-only, and tv_bind then unbinds after the confirmation and pay password.
        WithdrawAuthActivity auth = Robolectric.buildActivity(WithdrawAuthActivity.class, intent).setup().get();
        idle();
        assertEquals(ACCOUNT, text(auth, R.id.et_alipay));
        assertFalse(auth.findViewById(R.id.et_alipay).isEnabled());

        click(auth, R.id.tv_bind);
        confirm();
        payPassword(auth, "123456");
        assertEquals("解绑成功", toast());
        assertTrue(auth.isFinishing());
        assertEquals("未绑定支付宝", api().withdrawAuthInfo(SPUtils.getHead()).blockingFirst().getMsg());
    }

    @Test
    public void withdrawRecordsListTheWithdrawals() throws Exception {
        String phone = newUserLoggedIn();
        bindWithPayPassword(phone);
        server.credit(phone, "gongxian", 15);
        TreeMap<String, String> map = new TreeMap<>();
        map.put("gongxian", "12");
        map.put("alipay_psd", "123456");
        // The API result is not checked here; the record assertions below fail if this withdrawal
        // did not happen.
        api().withdraw(SPUtils.getHead(), CommonUtils.createBody(map)).blockingFirst();
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        click(withdraw, R.id.tv_detail);
        Activity list = next(withdraw);
        View first = row(list, R.id.recycler_view, 0);
        // The 12 withdrawn out of the 15 credited appears in the list with a leading plus sign.
        assertEquals("+12", ((TextView) first.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("提现成功", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(ACCOUNT, ((TextView) first.findViewById(R.id.tv_account)).getText().toString());
    }

    @Test
    public void withdrawRefusesALoneDecimalPointAndAnUnboundAccount() {
        String phone = newUserLoggedIn();
        server.credit(phone, "gongxian", 50);
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        // A lone "." counts as no amount. No binding was done in this test, so 20 is then refused
        // for the missing account, and the balance stays at 50.
        type(withdraw, R.id.et_money, ".");
        click(withdraw, R.id.ll_withdraw);
        assertEquals("请输入提现金额", toast());
        type(withdraw, R.id.et_money, "20");
        click(withdraw, R.id.ll_withdraw);
        assertEquals("请先绑定支付宝", toast());
        assertEquals(50, server.balance(phone, "gongxian"), 0);
    }

    @Test
    public void payPasswordDialogOpensAgainAfterItClosed() {
        newUserLoggedIn();
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        PayPasswordDialogFragment dialog = new PayPasswordDialogFragment();
        // A one-element array lets the listener lambda store the password it receives.
        String[] typed = new String[1];
        dialog.setPayListener(password -> typed[0] = password);
        dialog.show(withdraw.getSupportFragmentManager());
        idle();
        dialog.getDialog().findViewById(R.id.iv_close).performClick();
        idle();
        // The same instance is shown again after closing. payPassword finds it by the
        // PayPasswordDialog tag, so this relies on show registering it under that tag.
        dialog.show(withdraw.getSupportFragmentManager());
        payPassword(withdraw, "123456");
        assertEquals("123456", typed[0]);
    }

    @Test
    public void bindRefusesPhotosWhoseUploadFailed() throws Exception {
        String phone = newUserLoggedIn();
        MyApplication.getInstance().initConfig();
        // The working upload token set up by initConfig is kept so it can be restored after each
        // forced failure.
        String uploadToken = SPUtils.getQiNiuKey();
        WithdrawAuthActivity auth = open(WithdrawAuthActivity.class);
        type(auth, R.id.et_name, "王五");
        type(auth, R.id.et_id, "110101199001011234");
        type(auth, R.id.et_alipay, ACCOUNT);
        type(auth, R.id.et_phone, phone);
        // Setting the token to "expired" makes the next upload fail, and a photo whose upload
        // failed counts as not uploaded when binding.
        SPUtils.setQiNiuKey("expired");
        pick(auth, R.id.ll_photo);
        waitFor(() -> "身份证正面上传失败".equals(toast()));
        click(auth, R.id.tv_bind);
        assertEquals("请上传身份证正面", toast());

        SPUtils.setQiNiuKey(uploadToken);
        pick(auth, R.id.ll_photo);
        waitFor(() -> "身份证正面上传成功".equals(toast()));
        // The front photo has now uploaded, so the failed back photo alone must block the bind.
        SPUtils.setQiNiuKey("expired");
        pick(auth, R.id.ll_photo1);
        waitFor(() -> "身份证国徽面上传失败".equals(toast()));
        click(auth, R.id.tv_bind);
        assertEquals("请上传身份证国徽面", toast());
        // The refused bind leaves the auth screen open.
        assertFalse(auth.isFinishing());
    }
}
