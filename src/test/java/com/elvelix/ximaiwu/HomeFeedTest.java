package com.elvelix.ximaiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvelix.ximaiwu.ui.MainActivity;
import com.elvelix.ximaiwu.utils.SPUtils;

import org.junit.Test;

/**
 * The home tab: its tabs, the feeds of each post type in the chosen city, zone filter, banners.
 */
public class HomeFeedTest extends FeedTestBase {

    /** The home tab of a new logged-in user whose chosen city is city. */
    MainActivity home(String city) {
        newUserLoggedIn();
        SPUtils.putCurrentCity(city);
        MainActivity main = start(MainActivity.class);
        shown(main);
        return main;
    }

    static String titles(MainActivity main) {
        PagerAdapter adapter = ((ViewPager) main.findViewById(R.id.vp_home)).getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) out.append(adapter.getPageTitle(i)).append(' ');
        return out.toString().trim();
    }

    /** The page the pager shows. */
    static View page(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.vp_home);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    /** Opens the tab of that title; returns its fragment's view. */
    static View tab(MainActivity main, String title) {
        ViewPager pager = main.findViewById(R.id.vp_home);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (title.contentEquals(pager.getAdapter().getPageTitle(i))) {
                pager.setCurrentItem(i, false);
                shown(main);
                return ((Fragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i)).getView();
            }
        }
        throw new AssertionError("no tab " + title + " in " + titles(main));
    }

    @Test
    public void homeTabsAndAdminTabsAfterLogin() {
        MainActivity main = home("杭州");
        assertEquals("视频 拼团 商机 置换 人才 房产", titles(main));
        login(ADMIN);
        shown(main);
        assertEquals("待审 已审 视频 拼团 商机 置换 人才 房产", titles(main));
        assertTrue(texts(page(main), new StringBuilder()).toString().contains("发帖数"));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_search).getVisibility());
    }

    @Test
    public void groupBuyFeedListsTheCityPostsAndPagesOn() {
        newUserLoggedIn();
        for (int i = 1; i <= 11; i++) publish("2", "团购" + i, "city", "团城");
        publish("2", "别城团购", "city", "他城");
        MainActivity main = home("团城");
        String feed = texts(tab(main, "拼团"), new StringBuilder()).toString();
        assertTrue(feed, feed.contains("团购11") && feed.contains("团购2\n"));
        assertFalse(feed.contains("团购1\n") || feed.contains("别城团购"));
    }
}
