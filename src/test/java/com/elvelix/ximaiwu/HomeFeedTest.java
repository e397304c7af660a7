package com.elvelix.ximaiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvelix.ximaiwu.event.LoginEvent;
import com.elvelix.ximaiwu.ui.DemandListActivity;
import com.elvelix.ximaiwu.ui.HouseListActivity;
import com.elvelix.ximaiwu.ui.MainActivity;
import com.elvelix.ximaiwu.ui.NoticeContentActivity;
import com.sunfusheng.marqueeview.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zenvabex.basiclibrary.basic.MessageEvent;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.elvelix.ximaiwu.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

/**
 * The home tab: its tabs, the feeds of each post type in the chosen city, zone filter, banners.
 */
public class HomeFeedTest extends FeedTestBase {

    /** The home tab of a new logged-in user whose chosen city is city. */
    MainActivity home(String city) {
        newUserLoggedIn();
        SPUtils.putCurrentCity(city);
        MainActivity main = start(MainActivity.class);
        // Laying out once makes the first tab's list bind its rows before the test looks at it.
        shown(main);
        return main;
    }

    static String titles(MainActivity main) {
        PagerAdapter adapter = ((ViewPager) main.findViewById(R.id.vp_home)).getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) out.append(adapter.getPageTitle(i)).append(' ');
        // Titles are joined by single spaces and trimmed, giving strings such as "视频 拼团 商机 置换 人才
        // 房产" to compare whole.
        return out.toString().trim();
    }

    /** The page the pager shows. */
    static View page(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.vp_home);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // After layout, the child whose left edge equals the pager's scroll offset is the one
            // in view.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    /** Opens the tab of that title; returns its fragment's view. */
    static View tab(MainActivity main, String title) {
        ViewPager pager = main.findViewById(R.id.vp_home);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // contentEquals is used because getPageTitle returns a CharSequence, not a String.
            if (title.contentEquals(pager.getAdapter().getPageTitle(i))) {
                // Passing false skips the smooth scroll, so the page is current at once and shown
                // can lay it out.
                pager.setCurrentItem(i, false);
                shown(main);
                return ((Fragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i)).getView();
            }
        }
        // The failure message lists the tabs there are, to show why the title was not found.
        throw new AssertionError("no tab " + title + " in " + titles(main));
    }

    @Test
    public void homeTabsAndAdminTabsAfterLogin() {
        MainActivity main = home("杭州");
        assertEquals("视频 拼团 商机 置换 人才 房产", titles(main));
        // Logging in as the seeded admin while the screen is open must rebuild the tabs, putting
        // 待审 and 已审 in front.
        login(ADMIN);
        shown(main);
        assertEquals("待审 已审 视频 拼团 商机 置换 人才 房产", titles(main));
        assertTrue(texts(page(main), new StringBuilder()).toString().contains("发帖数"));
        // For the admin the search entry is made invisible rather than removed.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_search).getVisibility());
    }

    @Test
    public void groupBuyFeedListsTheCityPostsAndPagesOn() {
        newUserLoggedIn();
        // Eleven posts in one city and one elsewhere: the first page must show 团购11 down to 团购2,
        // ten rows with the newest first, and 团购1 only after loading more.
        for (int i = 1; i <= 11; i++) publish("2", "团购" + i, "city", "团城");
        publish("2", "别城团购", "city", "他城");
        MainActivity main = home("团城");
        View tab = tab(main, "拼团");
        assertTrue(feed(tab).contains("团购11") && feed(tab).contains("团购2\n"));
        // The trailing newline keeps 团购1 from matching inside 团购11, since texts ends each text
        // with one.
        assertFalse(feed(tab).contains("团购1\n") || feed(tab).contains("别城团购"));
        ((SmartRefreshLayout) tab.findViewById(R.id.refresh_layout)).autoLoadMore();
        // Three seconds of looper time let the load-more's delayed steps and reply run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shown(main);
        assertTrue(feed(tab).contains("团购1\n") && feed(tab).contains("团购11"));
    }

    static String feed(View tab) {
        return texts(tab, new StringBuilder()).toString();
    }

    @Test
    public void videoFeedAutoplaysTheFirstVideoAndMutes() {
        newUserLoggedIn();
        // Only the local city's post has a video URL, so the video view has something to start.
        publish("1", "影城视频", "city", "影城", "video", "http://localhost/v.mp4");
        publish("1", "别城视频", "city", "他城");
        View tab = tab(home("影城"), "视频");
        assertTrue(feed(tab).contains("影城视频") && !feed(tab).contains("别城视频"));
        // The first video must be started without a tap.
        assertEquals(ShadowVideoView.START, shadowOf((VideoView) tab.findViewById(R.id.videoview)).getCurrentVideoState());
        ImageView voice = tab.findViewById(R.id.iv_voice);
        voice.performClick();
        // Tapping the voice icon mutes, and the icon then comes from the voice_off image.
        assertEquals(R.mipmap.voice_off, shadowOf(voice.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tabBannerShowsTheBannersOfItsType() {
        Banner banner = tab(home("杭州"), "置换").findViewById(R.id.banner);
        // getRealCount counts banners without the banner's looping copies; the 置换 tab must hold
        // exactly one.
        assertEquals(1, banner.getRealCount());
    }

    @Test
    public void exchangeFeedNarrowsByZone() {
        newUserLoggedIn();
        // is_encourage marks the post for the zone that tv_category_share selects; checking it
        // must leave only this post.
        publish("4", "有奖换物", "city", "换城", "is_encourage", "1");
        publish("4", "普通换物", "city", "换城");
        View tab = tab(home("换城"), "置换");
        assertTrue(feed(tab).contains("有奖换物") && feed(tab).contains("普通换物"));
        ((CompoundButton) tab.findViewById(R.id.tv_category_share)).setChecked(true);
        idle();
        assertTrue(feed(tab).contains("有奖换物") && !feed(tab).contains("普通换物"));
    }

    @Test
    public void businessFeedShowsNeedsOrServicesOfTheCity() {
        newUserLoggedIn();
        // service_type 1 posts are listed by default; ll_server switches the list to service_type
        // 2, and the other city's post never shows.
        publish("6", "求购需求", "city", "商城", "service_type", "1");
        publish("6", "上门服务", "city", "商城", "service_type", "2");
        publish("6", "别城需求", "city", "他城", "service_type", "1");
        MainActivity main = home("商城");
        View tab = tab(main, "商机");
        assertTrue(feed(tab).contains("求购需求") && !feed(tab).contains("上门服务") && !feed(tab).contains("别城需求"));
        tab.findViewById(R.id.ll_server).performClick();
        shown(main);
        assertTrue(feed(tab).contains("上门服务") && !feed(tab).contains("求购需求"));
    }

    @Test
    public void talentsFeedShowsHiringOrSeeking() {
        newUserLoggedIn();
        // job_type 1 is listed first and ll_server switches to job_type 2; the job text is what
        // the rows show.
        publish("5", "招聘", "job_type", "1", "job", "招厨师");
        publish("5", "求职", "job_type", "2", "job", "求司机");
        MainActivity main = home("杭州");
        View tab = tab(main, "人才");
        assertTrue(feed(tab).contains("招厨师") && !feed(tab).contains("求司机"));
        tab.findViewById(R.id.ll_server).performClick();
        shown(main);
        assertTrue(feed(tab).contains("求司机") && !feed(tab).contains("招厨师"));
    }

    @Test
    public void houseFeedListsTheCityHouses() {
        newUserLoggedIn();
        // Only the post in 房城 may appear, whatever its house_type.
        publish("3", "湖景房", "city", "房城", "house_type", "1", "house_price", "300");
        publish("3", "别城房", "city", "他城", "house_type", "1");
        View tab = tab(home("房城"), "房产");
        assertTrue(feed(tab).contains("湖景房") && !feed(tab).contains("别城房"));
    }

    @Test
    public void houseNoticesScrollAndOpenTheNoticeList() {
        View tab = tab(home("杭州"), "房产");
        MarqueeView marquee = tab.findViewById(R.id.marqueeView);
        // The notice marquee holds two notices, the first being 房源发布须知.
        assertEquals("房源发布须知", ((TextView) marquee.getChildAt(0)).getText().toString());
        assertEquals(2, marquee.getChildCount());
        tab.findViewById(R.id.ll_notice).performClick();
        // The notice list is started directly after the click rather than from the intent it
        // fired.
        DemandListActivity notices = start(DemandListActivity.class);
        assertTrue(shown(notices).contains("严禁发布虚假房源"));
        ((RecyclerView) notices.findViewById(R.id.rv_main)).getChildAt(1).performClick();
        Intent opened = shadowOf(notices).getNextStartedActivity();
        assertEquals(NoticeContentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("id"));
    }

    @Test
    public void houseShortcutListsThatKindOfHouse() {
        newUserLoggedIn();
        publish("3", "临街商铺", "city", "铺城", "house_type", "2");
        publish("3", "小区住宅", "city", "铺城", "house_type", "1");
        MainActivity main = home("铺城");
        // tv_type_2 opens a house list titled 商铺, built here from the fired intent so it gets the
        // same extras.
        tab(main, "房产").findViewById(R.id.tv_type_2).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("商铺", intent.getStringExtra("title"));
        HouseListActivity list = Robolectric.buildActivity(HouseListActivity.class, intent).setup().get();
        String shown = shown(list);
        // The list must hold only the house_type 2 post; the text shown is the failure message.
        assertTrue(shown, shown.contains("临街商铺") && !shown.contains("小区住宅"));
    }

    @Test
    public void adminReviewsPendingPostsAndSeesThemReviewed() {
        newUserLoggedIn();
        // Left pending, the post can appear only in the admin's 待审 tab.
        int id = publishPending("4", "待审换物");
        login(ADMIN);
        MainActivity main = start(MainActivity.class);
        View pending = tab(main, "待审");
        assertTrue(feed(pending).contains("待审换物"));
        ((RecyclerView) pending.findViewById(R.id.rv_main)).getChildAt(0).performClick();
        // Opening a pending row starts the next screen with extra admin set to 1.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("admin", 0));
        ok(api().adopt(SPUtils.getHead(), body("dynamic_id", "" + id, "type", "1")));
        MessageEvent reviewed = new MessageEvent();
        reviewed.type = 4;
        // The review is passed through the backend directly; posting a MessageEvent of type 4 is
        // what makes the two review tabs reload here.
        EventBus.getDefault().post(reviewed);
        assertFalse(feed(tab(main, "待审")).contains("待审换物"));
        assertTrue(feed(tab(main, "已审")).contains("待审换物"));
    }

    /** Rebuilds the tabs, as a login does, laying the window out after each reply as a device draws between them. */
    static void rebuildFrameByFrame(MainActivity main) {
        // A LoginEvent rebuilds the tabs as a login does.
        EventBus.getDefault().post(new LoginEvent());
        View root = main.getWindow().getDecorView();
        // Tasks run one at a time with a layout after each, so replies land between layouts as on
        // a device; the cap of 100 stops the loop if tasks keep posting more.
        for (int task = 0; task < 100 && !shadowOf(Looper.getMainLooper()).isIdle(); task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 20000);
        }
        // One more second of looper time runs whatever delayed work is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void bannersArrivingAfterTheListKeepItsFirstRow() {
        newUserLoggedIn();
        // Two posts per type, 乙 published after 甲, so 乙 comes first in the city's business and
        // exchange lists.
        for (String n : new String[]{"甲", "乙"}) {
            publish("6", "序需求" + n, "city", "序城", "service_type", "1");
            publish("4", "序换物" + n, "city", "序城");
            // Job posts carry no city here, so other accounts' jobs may be listed too.
            publish("5", "招聘", "job_type", "1", "job", "序岗" + n);
        }
        // The expected first job is taken from the backend's own first page instead of assumed.
        String firstJob = ok(api().indexPage(SPUtils.getHead(), body("type", "5", "position", "", "page", "1", "job_type", "1"))).getList().get(0).getJob();
        MainActivity main = home("序城");
        rebuildFrameByFrame(main);
        // Each list must still show its first row after banners arrive later than the list.
        assertTrue(feed(tab(main, "商机")).contains("序需求乙"));
        assertTrue(feed(tab(main, "置换")).contains("序换物乙"));
        assertTrue(feed(tab(main, "人才")).contains(firstJob));
    }

    @Test
    public void talentsToggleWithAScrollBeforeTheReply() {
        newUserLoggedIn();
        for (int i = 0; i < 5; i++) publish("5", "招聘", "job_type", "1", "job", "滚动岗" + i);
        publish("5", "求职", "job_type", "2", "job", "滚动求职");
        MainActivity main = home("杭州");
        View tab = tab(main, "人才");
        RecyclerView rows = tab.findViewById(R.id.rv_main);
        // The list is given a height of 300 so the scroll below has rows to move across.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 300);
        tab.findViewById(R.id.ll_server).performClick();
        // the user scrolls on before the reply comes
        rows.scrollBy(0, 3000);
        shown(main);
        assertTrue(feed(tab).contains("滚动求职"));
    }

    static View row(View tab, String text) {
        RecyclerView rows = tab.findViewById(R.id.rv_main);
        // Only rows that are attached children, that is laid out and in view, are searched.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (feed(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void servicesShowEachImageOnceAndAnEmptyZoneEmptiesTheList() {
        newUserLoggedIn();
        // One image in the JSON array plus a video image fill two slots; iv2 shows and iv3 stays
        // hidden.
        publish("6", "图文服务", "city", "图城", "service_type", "2", "image", "[\"a.png\"]", "video_image", "b.png");
        publish("6", "无图服务", "city", "图城", "service_type", "2");
        MainActivity main = home("图城");
        View tab = tab(main, "商机");
        tab.findViewById(R.id.ll_server).performClick();
        shown(main);
        // the rows are bound again, as when scrolled back into view
        ((RecyclerView) tab.findViewById(R.id.rv_main)).getAdapter().notifyDataSetChanged();
        shown(main);
        assertEquals(View.VISIBLE, row(tab, "图文服务").findViewById(R.id.iv2).getVisibility());
        assertEquals(View.GONE, row(tab, "图文服务").findViewById(R.id.iv3).getVisibility());
        // A post with no images hides its whole image strip.
        assertEquals(View.GONE, row(tab, "无图服务").findViewById(R.id.ll_image).getVisibility());
        ((CompoundButton) tab.findViewById(R.id.tv_category_share)).setChecked(true);
        shown(main);
        assertFalse(feed(tab).contains("图文服务"));
    }

    static void loadMore(MainActivity main, View tab) {
        ((SmartRefreshLayout) tab.findViewById(R.id.refresh_layout)).autoLoadMore();
        // As in the group-buy test, three seconds let the load-more finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shown(main);
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() {
        server.credit(newUserLoggedIn(), "xibi", 1000);
        String admin = register("审核员");
        server.setAdmin(admin, 1);
        String adminToken = token(admin);
        // Eleven posts per type push the oldest, index 0, onto the second page of each list.
        for (int i = 0; i < 11; i++) {
            publish("1", "重载视频" + i, "city", "重城");
            publish("2", "重载拼团" + i, "city", "重城");
            publish("6", "重载需求" + i, "city", "重城", "service_type", "1");
            ok(api().adopt(adminToken, body("dynamic_id", "" + publishPending("4", "重载换物" + i), "type", "1")));
        }
        login(admin);
        SPUtils.putCurrentCity("重城");
        MainActivity main = start(MainActivity.class);
        // Each pair is a tab title and the post only its second page holds.
        for (String[] t : new String[][]{{"已审", "重载换物0"}, {"视频", "重载视频0"}, {"拼团", "重载拼团0"}, {"商机", "重载需求0"}}) {
            View tab = tab(main, t[0]);
            // Pointing new calls at /down makes this load-more fail; the base URL is restored
            // before the retry.
            RetrofitUtils.baseUrl = server.baseUrl() + "/down";
            loadMore(main, tab);
            RetrofitUtils.baseUrl = server.baseUrl();
            // After the failed load the oldest post must still be missing, and the next load-more
            // must ask for the same page again and show it.
            assertFalse(feed(tab).contains(t[1]));
            loadMore(main, tab);
            assertTrue(t[0], feed(tab).contains(t[1]));
        }
    }
}
