/*
 * Covers the wallet screen, recharge with payment stubbed through Billing.payer, the account and
 * points logs, exchange cards, the charge page's tabs and the member centre, checking both screen
 * text and server balances. Most tests start from newUserLoggedIn, whose account holds 100 xibi,
 * so expected values are that start plus or minus each action. Screens are built, idled so their
 * requests finish, and driven with StartTest's helpers. Points are added straight on the server
 * with server.credit, and server.balance reads them back.
 */
package com.elvelix.ximaiwu.ui;

import static com.elvelix.ximaiwu.ui.StartTest.click;
import static com.elvelix.ximaiwu.ui.StartTest.fragment;
import static com.elvelix.ximaiwu.ui.StartTest.next;
import static com.elvelix.ximaiwu.ui.StartTest.row;
import static com.elvelix.ximaiwu.ui.StartTest.text;
import static com.elvelix.ximaiwu.ui.StartTest.toast;
import static com.elvelix.ximaiwu.ui.StartTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.elvelix.ximaiwu.AppTestBase;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.fragment.ChargeCommonFragement;
import com.elvelix.ximaiwu.fragment.ChargeVipFragement;
import com.elvelix.ximaiwu.fragment.MenberCommenFragement;
import com.elvelix.ximaiwu.fragment.MenberPlusFragement;
import com.elvelix.ximaiwu.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import billing.Billing;

/**
 * Issue 5: wallet, recharge, account logs, exchange card, charge page and member centre.
 */
public class WalletTest extends AppTestBase {

    private static WalletActivity wallet() {
        // Idling after setup lets the balance request finish before tv_num is read.
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        idle();
        return wallet;
    }

    @Test
    public void walletShowsTheXibiBalance() {
        newUserLoggedIn();
        assertEquals("100", text(wallet(), R.id.tv_num));
    }

    @Test
    public void rechargeAgreementOpensInTheBrowser() {
        newUserLoggedIn();
        WalletActivity wallet = wallet();
        click(wallet, R.id.tv_recharge_protocal);
        Intent web = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The recharge agreement travels as an HTML content extra, not as a URL, and WebActivity
        // shows it with loadDataWithBaseURL using exactly that data.
        assertTrue(web.getStringExtra("content").contains("喜点为平台虚拟币"));
        WebView page = (WebView) ((ViewGroup) Robolectric.buildActivity(WebActivity.class, web).setup().get().findViewById(R.id.rl_container)).getChildAt(0);
        assertEquals(web.getStringExtra("content"), shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void rechargeCreditsOnlyAPaidOrder() throws Exception {
        String phone = newUserLoggedIn();
        WalletActivity wallet = wallet();
        click(wallet, R.id.tv_charge);
        ChargeListActivity charge = next(wallet);
        // Row 0 offers 100 xibi for 10 yuan.
        assertEquals("100喜点    ￥10", ((TextView) row(charge, R.id.rv_main, 0).findViewById(R.id.text)).getText().toString());
        // With payer returning false, tapping a package shows the unfinished-payment toast and
        // credits nothing, so the balance stays 100.
        row(charge, R.id.rv_main, 0).performClick();
        idle();
        assertEquals("支付未完成", toast());
        assertEquals(100, server.balance(phone, "xibi"), 0);

        // payer is static, so it is set to succeed only around one tap and reset to false in
        // finally, even if the tap throws, so no later test is paid by accident.
        Billing.payer = (order, amount) -> true;
        try {
            row(charge, R.id.rv_main, 1).performClick();
            idle();
        } finally {
            Billing.payer = (order, amount) -> false;
        }
        // Row 1 is worth 300, so 100 becomes 400 on the server, on the screen and in SPUtils.
        assertEquals("充值成功，获得300喜点", toast());
        assertEquals(400, server.balance(phone, "xibi"), 0);
        assertEquals("400", text(charge, R.id.tv_num));
        assertEquals("400", SPUtils.getXiBI());
    }

    @Test
    public void accountLogFromWalletPointsLogFromMemberCentre() throws Exception {
        String phone = newUserLoggedIn();
        WalletActivity wallet = wallet();
        click(wallet, R.id.tv_log);
        PayLogActivity log = next(wallet);
        assertEquals("账单明细", text(log, R.id.tv_title));
        // A new account's first log entry is the registration bonus of +100.
        assertEquals("注册赠送    +100", ((TextView) row(log, R.id.rv_main, 0).findViewById(R.id.text)).getText().toString());

        // The 20 points are credited straight on the server. The member centre's log button opens
        // the same PayLogActivity under the points title, where they show as income.
        server.credit(phone, "integral", 20);
        MenberCerterActivity member = Robolectric.buildActivity(MenberCerterActivity.class).setup().get();
        idle();
        click(member, R.id.tv_log);
        PayLogActivity points = next(member);
        assertEquals("积分明细", text(points, R.id.tv_title));
        assertEquals("收入    +20", ((TextView) row(points, R.id.rv_main, 0).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void exchangeCardCreditsOnceAndRefusesAWrongPassword() throws Exception {
        String phone = newUserLoggedIn();
        WalletActivity wallet = wallet();
        click(wallet, R.id.m_right);
        ChangeActivity change = next(wallet);
        assertTrue(text(change, R.id.tv_desc).contains("兑换卡"));
        type(change, R.id.et_phone, phone);
        type(change, R.id.et_id, "XK0003");
        // A wrong card password keeps the screen open and leaves the balance at 100.
        type(change, R.id.et_password, "000000");
        click(change, R.id.tv_submit);
        assertFalse(change.isFinishing());
        assertEquals(100, server.balance(phone, "xibi"), 0);

        type(change, R.id.et_password, "333333");
        click(change, R.id.tv_submit);
        // The correct password closes the screen and adds 500 (100 to 600), and a freshly built
        // wallet reads the new total.
        assertTrue(change.isFinishing());
        assertEquals(600, server.balance(phone, "xibi"), 0);
        assertEquals("600", text(wallet(), R.id.tv_num));
    }

    @Test
    public void chargePageSwitchesBetweenItsTwoTabs() {
        // The controller is kept so the page can be recreated at the end.
        ActivityController<ChargeActivity> controller = Robolectric.buildActivity(ChargeActivity.class).setup();
        ChargeActivity charge = controller.get();
        idle();
        // The common tab shows first and the VIP tab starts hidden. Each tab button hides the
        // other fragment.
        assertTrue(fragment(charge, ChargeVipFragement.class).isHidden());
        click(charge, R.id.tv_vip);
        assertTrue(fragment(charge, ChargeCommonFragement.class).isHidden());
        assertFalse(fragment(charge, ChargeVipFragement.class).isHidden());
        click(charge, R.id.tv_recommond);
        assertFalse(fragment(charge, ChargeCommonFragement.class).isHidden());
        // rotated: one pair of tabs, not the restored pair beside a new one
        charge = controller.recreate().get();
        idle();
        assertEquals(2, charge.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void memberCentreShowsPointsRanksAndRule() {
        String phone = newUserLoggedIn();
        // With 120 points the centre shows the silver rank, four entries in its rank bar, and a
        // rule text of 10 points per xibi.
        server.credit(phone, "integral", 120);
        MenberCerterActivity member = Robolectric.buildActivity(MenberCerterActivity.class).setup().get();
        idle();
        assertEquals("120", text(member, R.id.tv_num));
        assertEquals("白银会员", text(member, R.id.tv_role));
        assertEquals(4, ((ViewGroup) member.findViewById(R.id.ll_rank)).getChildCount());
        assertTrue(text(member, R.id.tv_rule).contains("10积分可兑换1喜点"));
    }

    @Test
    public void pointsExchangeForXibiAndTooManyAreRefused() {
        String phone = newUserLoggedIn();
        server.credit(phone, "integral", 30);
        MenberCerterActivity member = Robolectric.buildActivity(MenberCerterActivity.class).setup().get();
        idle();
        // 40 points exceed the 30 held, so the exchange is refused and the points stay at 30.
        type(member, R.id.et_num, "40");
        click(member, R.id.tv_submit);
        assertEquals(30, server.balance(phone, "integral"), 0);

        // At 10 points per xibi, 20 points give 2 xibi, leaving 10 points and 102 xibi.
        type(member, R.id.et_num, "20");
        click(member, R.id.tv_submit);
        assertEquals("兑换成功，获得2喜点", toast());
        assertEquals("10", text(member, R.id.tv_num));
        assertEquals(102, server.balance(phone, "xibi"), 0);
    }

    @Test
    public void memberPlusTabReplacesTheCommonOne() {
        // Built without a login: switching tabs needs no account.
        MenberCerterActivity member = Robolectric.buildActivity(MenberCerterActivity.class).setup().get();
        idle();
        assertTrue(fragment(member, MenberPlusFragement.class).isHidden());
        click(member, R.id.tv_plus);
        assertTrue(fragment(member, MenberCommenFragement.class).isHidden());
        assertFalse(fragment(member, MenberPlusFragement.class).isHidden());
        // Beyond the fragment being unhidden, its root view itself must be VISIBLE.
        assertEquals(View.VISIBLE, fragment(member, MenberPlusFragement.class).getView().getVisibility());
    }
}
