/*
 * Covers search started from the home tab. fromHome opens the history screen from a new
 * MainActivity. search types a term, submits it and returns the results screen that the submit
 * started. results switches the pager to a tab and returns the text of that tab's fragment. The
 * tests check that an empty search is refused, that a term lands in the history and hot lists, and
 * which tab lists which matching posts and users.
 */
package com.elvelix.ximaiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvelix.ximaiwu.ui.MainActivity;
import com.elvelix.ximaiwu.ui.SearchHistoryActivity;
import com.elvelix.ximaiwu.ui.SearchRecommendActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Search from the home tab: history and hot searches, then the results by tab.
 */
public class SearchTest extends FeedTestBase {

    /** Searches the term in the search screen opened from the home tab. */
    static SearchRecommendActivity search(ActivityController<SearchHistoryActivity> history, String term) {
        ((EditText) history.get().findViewById(R.id.et_search)).setText(term);
        // The submit is expected to start SearchRecommendActivity as the next activity; next fails
        // otherwise.
        history.get().findViewById(R.id.tv_search).performClick();
        return SocialNoticesTest.next(SearchRecommendActivity.class).get();
    }

    /**
     * Each call starts a new MainActivity, so a second call gives a fresh history screen showing
     * the state after earlier searches.
     */
    static ActivityController<SearchHistoryActivity> fromHome() {
        start(MainActivity.class).findViewById(R.id.tv_search).performClick();
        return SocialNoticesTest.next(SearchHistoryActivity.class);
    }

    /** The results of the tab at that index. */
    static String results(SearchRecommendActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.vp_home);
        // Passing false jumps without animation so the page is current at once; shown then lays
        // the pager out before the fragment's view is read.
        pager.setCurrentItem(index, false);
        shown(activity);
        View tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
        return texts(tab, new StringBuilder()).toString();
    }

    @Test
    public void searchIsRefusedEmptyThenKeptInHistoryAndCountedHot() {
        newUserLoggedIn();
        ActivityController<SearchHistoryActivity> history = fromHome();
        // The empty search is refused with a toast before any term is typed.
        history.get().findViewById(R.id.tv_search).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        search(history, "月光宝盒");
        String shown = shown(fromHome().get());
        // The term must come right after the history heading, and must also appear somewhere after
        // the hot-search heading, so one search already puts it among the hot searches.
        assertTrue(shown, shown.contains("搜索历史\n月光宝盒\n") && shown.indexOf("月光宝盒", shown.indexOf("热门搜索")) > 0);
    }

    @Test
    public void resultsShowMatchingPostsByTypeAndMatchingUsers() {
        // A registered user whose name contains the term supplies the match for the users tab.
        register("星光达人");
        newUserLoggedIn();
        publish("1", "星光视频");
        publish("4", "星光换物");
        publish("6", "星光商机", "service_type", "2");
        SearchRecommendActivity results = search(fromHome(), "星光");
        // Tab 0 lists every matching post whatever its kind.
        String all = results(results, 0);
        assertTrue(all, all.contains("星光视频") && all.contains("星光换物") && all.contains("星光商机"));
        // Tab 1 lists matching users.
        assertTrue(results(results, 1).contains("星光达人"));
        // Tab 2 must hold the kind "1" post but not the kind "4" one.
        String videos = results(results, 2);
        assertTrue(videos.contains("星光视频") && !videos.contains("星光换物"));
        // Tab 7 must hold the kind "6" post but not the kind "1" one.
        String business = results(results, 7);
        assertTrue(business.contains("星光商机") && !business.contains("星光视频"));
    }
}
