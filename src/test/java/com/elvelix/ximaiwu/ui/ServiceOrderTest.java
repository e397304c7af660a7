/*
 * Drives the service screen under Robolectric as one of two seeded accounts, then checks order
 * rows and the test server's balances after each action. The helpers build on each other: orders
 * opens the order tab and returns its list, row scrolls that list to the row whose price text
 * matches, and state and tap read that row's title or click one of its buttons and compare the
 * latest toast. Each test logs in first, because the screen loads orders for the stored session.
 * Tests that check money read the balance before acting and assert a change, not an absolute
 * value.
 */
package com.elvelix.ximaiwu.ui;

import static com.elvelix.ximaiwu.ui.MineScreensTest.fromMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.AppTestBase;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.zenvabex.basiclibrary.common.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeMap;

/**
 * Service orders between the seeded receiver and initiator (seed.json; each test acts on orders of
 * its own price): accept, reject, finish, charge back, appeal, confirm and rate.
 */
public class ServiceOrderTest extends AppTestBase {
    /**
     * Phone numbers of the seeded accounts: the tests log in as RECEIVER to accept, reject, finish
     * and charge back, and as INITIATOR to appeal, confirm, rate and attempt a forbidden action.
     */
    static final String RECEIVER = "13800000001", INITIATOR = "13800000002";

    /** The order tab of the service screen. */
    static RecyclerView orders(ServerActivity screen) {
        // The order list belongs to fragment index 1, which this click shows; idle lets the
        // fragment transaction and its list request finish before the view is read.
        screen.findViewById(R.id.tv_my_focus).performClick();
        idle();
        // requireView throws if fragment 1 has no view yet, so the idle above must come first.
        return screen.fragments.get(1).requireView().findViewById(R.id.rv_main);
    }

    /** The row of the order with this price. */
    static View row(RecyclerView list, String price) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A RecyclerView only binds holders for positions that are laid out, so each position
            // is scrolled into view and idled; otherwise findViewHolderForAdapterPosition returns
            // null and the next line throws.
            list.scrollToPosition(i);
            idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Prices are compared as whole strings, so "50" does not match a row priced "500", and
            // the first matching row is returned.
            if (price.equals(((TextView) row.findViewById(R.id.tv_price)).getText().toString())) return row;
        }
        // Also reached for an empty list, since the loop then never runs.
        throw new AssertionError("no order of " + price);
    }

    /**
     * The row's tv_title holds the order's state text, which the tests compare exactly or by
     * prefix.
     */
    static String state(RecyclerView list, String price) {
        return ((TextView) row(list, price).findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * button is a view id inside the row, and its action depends on the order and the user: in
     * receiverAcceptsOrRejects tv2 accepts and tv1 rejects, while in receiverFinishesOrChargesBack
     * tv1 finishes and tv2 charges back.
     */
    static void tap(RecyclerView list, String price, int button, String toast) {
        row(list, price).findViewById(button).performClick();
        idle();
        // Only the latest toast is compared, so toasts shown earlier in the test do not interfere.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ordersAreListedWithTheirState() {
        login(RECEIVER);
        // fromMine reaches the screen through the mine page, so this test also covers that entry
        // path; the other tests build ServerActivity directly.
        RecyclerView list = orders(fromMine(R.id.tv_my_server, ServerActivity.class));
        // Eight orders are listed for the receiver, and the order priced 30 is already in its
        // confirmed state.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("订单发起人确认完成", state(list, "30"));
    }

    @Test
    public void receiverAcceptsOrRejects() {
        login(RECEIVER);
        RecyclerView list = orders(Robolectric.buildActivity(ServerActivity.class).setup().get());
        assertEquals("订单等待中(倒计时6天)", state(list, "50"));
        tap(list, "50", R.id.tv2, "已接受订单");
        assertTrue(state(list, "50").startsWith("订单接受"));
        // The balance is read as a double before the rejection. Rejecting the order priced 60 must
        // return exactly 60 to the initiator, so a balance of 100 becomes 160, checked to within
        // 0.001.
        double before = server.balance(INITIATOR, "xibi");
        tap(list, "60", R.id.tv1, "已拒绝订单");
        assertTrue(state(list, "60").startsWith("订单退单"));
        assertEquals(before + 60, server.balance(INITIATOR, "xibi"), 0.001);
    }

    @Test
    public void receiverFinishesOrChargesBack() {
        login(RECEIVER);
        RecyclerView list = orders(Robolectric.buildActivity(ServerActivity.class).setup().get());
        tap(list, "80", R.id.tv1, "服务已完成，等待对方确认");
        assertEquals("订单接收人完成", state(list, "80"));
        tap(list, "90", R.id.tv2, "已退单");
        assertTrue(state(list, "90").startsWith("订单退单"));
    }

    @Test
    public void initiatorAppeals() {
        login(INITIATOR);
        RecyclerView list = orders(Robolectric.buildActivity(ServerActivity.class).setup().get());
        tap(list, "100", R.id.tv1, "已提交申诉");
        assertTrue(state(list, "100").startsWith("订单申诉中"));
    }

    @Test
    public void initiatorConfirmsAndTheReceiverIsPaid() {
        // The receiver's balance is read before the initiator logs in and confirms. The test only
        // checks that it grows, not by how much.
        double before = server.balance(RECEIVER, "gongxian");
        login(INITIATOR);
        RecyclerView list = orders(Robolectric.buildActivity(ServerActivity.class).setup().get());
        tap(list, "120", R.id.tv1, "已确认完成");
        assertEquals("订单发起人确认完成", state(list, "120"));
        assertTrue(server.balance(RECEIVER, "gongxian") > before);
    }

    @Test
    public void initiatorRatesOnce() {
        login(INITIATOR);
        ServerActivity screen = Robolectric.buildActivity(ServerActivity.class).setup().get();
        RecyclerView list = orders(screen);
        // On the initiator's confirmed order priced 30, tv1 starts MarkActivity rather than
        // sending a request. The type extra defaults to 0, so a missing extra fails the assertion.
        row(list, "30").findViewById(R.id.tv1).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("type", 0));
        // MarkActivity is built from the captured intent so it receives the same extras the screen
        // sent.
        MarkActivity mark = Robolectric.buildActivity(MarkActivity.class, intent).setup().get();
        ((TextView) mark.findViewById(R.id.et_content)).setText("服务很好");
        mark.findViewById(R.id.tv_submit).performClick();
        idle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // A fresh screen reloads the orders from the server, so the hidden button proves the
        // rating was stored. A second rating cannot be made because tv1 is now INVISIBLE.
        list = orders(Robolectric.buildActivity(ServerActivity.class).setup().get());
        assertEquals(View.INVISIBLE, row(list, "30").findViewById(R.id.tv1).getVisibility());
    }

    @Test
    public void wrongPartyCannotAct() {
        login(INITIATOR);
        RecyclerView list = orders(Robolectric.buildActivity(ServerActivity.class).setup().get());
        // For the initiator the order priced 70 shows no controls. The request below repeats the
        // action through the API with the row's id and type 1, so the server's refusal is checked
        // as well as the hidden UI.
        assertEquals(View.GONE, row(list, "70").findViewById(R.id.ll_control).getVisibility());
        TreeMap<String, String> map = new TreeMap<>();
        map.put("id", ((TextView) row(list, "70").findViewById(R.id.tv_id)).getText().toString());
        map.put("type", "1");
        assertEquals("只有接单人可以操作", api().userServiceAccept(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map))).blockingFirst().getMsg());
    }

    @Test
    public void shownTabSurvivesRecreation() {
        login(RECEIVER);
        // The controller is kept so the same activity can be recreated with its saved state after
        // the order tab is opened.
        ActivityController<ServerActivity> controller = Robolectric.buildActivity(ServerActivity.class).setup();
        orders(controller.get());
        ServerActivity screen = controller.recreate().get();
        // Exactly two fragments after recreation means the restored tabs are reused rather than
        // joined by a new pair. The first one stays hidden because the order tab was showing.
        assertEquals(2, screen.getSupportFragmentManager().getFragments().size());
        assertTrue(screen.fragments.get(0).isHidden());
        // Switching back to the first tab still works on the recreated screen.
        screen.findViewById(R.id.tv_recommondz_focus).performClick();
        idle();
        assertFalse(screen.fragments.get(0).isHidden());
        assertTrue(screen.fragments.get(1).isHidden());
    }
}
