/*
 * Robolectric tests of the Mine tab's own screens: invite, invitees, platform notices, my posts
 * and the browse history. Most tests log in a new user, seed data through api() or server, and
 * then open the screen either with fromMine, which goes through MainActivity's Mine tab, or by
 * building the activity directly. shows searches the whole window for a text after idling, so a
 * check passes as soon as any view contains that string. The history test swaps SPUtils' session
 * head to make a load-more fail once and then succeed.
 */
package com.elvelix.ximaiwu.ui;

import static com.elvelix.ximaiwu.ui.PublishPostTest.approveAndFind;
import static com.elvelix.ximaiwu.ui.PublishPostTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.AppTestBase;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvabex.basiclibrary.common.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.TreeMap;

/**
 * The Mine tab's own screens: invite, invitees, notices, my posts and the browse history.
 */
public class MineScreensTest extends AppTestBase {

    /** Taps an entry of the Mine tab and returns the screen it starts. */
    static <T extends Activity> T fromMine(int entry, Class<T> screen) {
        // A fresh MainActivity each call, so starts from earlier screens don't mix in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_mine).performClick();
        // Idling runs the tab's pending work before the queue of started activities is drained.
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Fragment 4 is the Mine tab, which holds every entry passed in.
        main.fragments.get(4).requireView().findViewById(entry).performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the same intent, so any extras the Mine tab added reach it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Whether a text is shown somewhere on the screen. */
    static boolean shows(Activity activity, String text) {
        // Idling first lets pending responses bind their views before the search.
        idle();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, so "审核中" also matches
        // a longer status line; only views attached under the decor view are searched.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** A post of the logged-in user, published at the server's price. */
    static void release(int type, String title) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("type", String.valueOf(type));
        map.put("save", "1");
        map.put("title", title);
        map.put("show_time", "1");
        // save is "1" and show_time is "1" day; any code other than 0 fails the test.
        assertEquals(0, api().release(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map))).blockingFirst().getCode());
    }

    @Test
    public void invitePageShowsTheUsersCodeAndShares() {
        newUserLoggedIn();
        // The code is read from the server before the screen opens, so the URL check compares it
        // with the stored value.
        String code = api().userData(SPUtils.getHead()).blockingFirst().getData().getInvitation_code();
        InviteActivity invite = fromMine(R.id.tv_invite, InviteActivity.class);
        // The web view's last URL has to end with the invite page path carrying this user's code.
        assertTrue(shadowOf((WebView) invite.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/web/invite?code=" + code));
        invite.findViewById(R.id.tv_share).performClick();
        idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        invite.findViewById(R.id.tv_list).performClick();
        assertEquals(InviteListActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inviteesAndEarningsAreListed() {
        newUserLoggedIn();
        String code = api().userData(SPUtils.getHead()).blockingFirst().getData().getInvitation_code();
        String phone = newPhone();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("mobile", phone);
        // The SMS is sent first so the test server records a code that lastSmsCode can read back.
        api().SendVerifySMSBinding(CommonUtils.createBody(CommonUtils.createJson(map))).blockingFirst();
        map.put("name", "被邀请人");
        map.put("code", server.lastSmsCode(phone));
        map.put("psd", "123456");
        // Registering with the inviter's invitation_code is what links the new account as an
        // invitee.
        map.put("invitation_code", code);
        assertEquals(0, api().registerAjax(CommonUtils.createBody(CommonUtils.createJson(map))).blockingFirst().getCode());

        InviteListActivity list = Robolectric.buildActivity(InviteListActivity.class).setup().get();
        // The summary line shows the invite award and a commission of zero for the one invitee.
        assertEquals("1、邀请获得20喜点  2、返佣收益0喜点", text(list, R.id.tv_top));
        assertTrue(shows(list, "被邀请人"));
    }

    @Test
    public void platformNoticesAreListed() {
        newUserLoggedIn();
        NoticesActivity notices = fromMine(R.id.tv_notice, NoticesActivity.class);
        // Both notice titles come from the test server's data.
        assertTrue(shows(notices, "平台上线公告"));
        assertTrue(shows(notices, "严禁发布虚假房源"));
    }

    @Test
    public void noticeDetailShowsItsContent() {
        newUserLoggedIn();
        NoticesActivity notices = Robolectric.buildActivity(NoticesActivity.class).setup().get();
        idle();
        ((RecyclerView) notices.findViewById(R.id.rv_main)).getChildAt(0).performClick();
        Intent intent = shadowOf(notices).getNextStartedActivity();
        NoticeContentActivity detail = Robolectric.buildActivity(NoticeContentActivity.class, intent).setup().get();
        idle();
        assertEquals("严禁发布虚假房源", text(detail, R.id.tv_title));
        // The notice body is loaded as HTML data rather than a URL, so the check reads the data
        // passed to loadDataWithBaseURL.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wv_main)).getLastLoadDataWithBaseURL().data.contains("发现虚假房源将删除贴文"));
    }

    @Test
    public void myPostsListsMyPostsUnderReview() {
        newUserLoggedIn();
        release(4, "我的换物贴");
        MinePublishActivity mine = fromMine(R.id.tv_my_publish, MinePublishActivity.class);
        assertTrue(shows(mine, "我的换物贴"));
        // The post was released but never approved, so it is listed with the under-review status.
        assertTrue(shows(mine, "审核中"));
    }

    @Test
    public void openedPostAppearsInTheHistory() {
        newUserLoggedIn();
        release(4, "看过的贴文");
        // Approval is needed so a second user can open the post.
        int id = approveAndFind(4, "看过的贴文");
        newUserLoggedIn();
        BrownLogActivity empty = Robolectric.buildActivity(BrownLogActivity.class).setup().get();
        idle();
        // A user who has opened nothing sees the empty view.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_empty_view).getVisibility());

        // Only building DetailActivity with the post's id is needed for the server to record the
        // visit.
        Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("id", String.valueOf(id))).setup();
        idle();
        BrownLogActivity history = fromMine(R.id.tv_brown_log, BrownLogActivity.class);
        assertTrue(shows(history, "看过的贴文"));
    }

    @Test
    public void historyLoadsAFailedPageAgain() {
        newUserLoggedIn();
        String head = SPUtils.getHead();
        for (int i = 1; i <= 11; i++) {
            release(4, "看过的贴文" + i);
            // Each new post is taken as item 0 of page 1 of my posts and opened through the detail
            // call, so the history gains one entry per loop.
            ok(api().detail(head, body("id", "" + ok(api().myDynamic(head, body("page", "1"))).getList().get(0).getId())));
        }
        BrownLogActivity history = Robolectric.buildActivity(BrownLogActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_main);
        // The first history page shows 10 of the 11 visits.
        assertEquals(10, list.getAdapter().getItemCount());
        // With an empty head the load-more fails; the restored head must then fetch the same page,
        // giving 10 + 1 = 11.
        for (String session : new String[]{"", head}) {
            SPUtils.setHead(session);
            ((SmartRefreshLayout) history.findViewById(R.id.refresh_layout)).autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertEquals(11, list.getAdapter().getItemCount());
    }
}
