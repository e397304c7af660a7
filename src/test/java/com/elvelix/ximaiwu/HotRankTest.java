/*
 * Drives the hot-rank tab end to end under Robolectric. hotRank logs in a new user and publishes a
 * post of kind "4". It then fetches that post's detail thirty times through the API, starts the
 * main screen and switches to the tab. The tests read the tab's shown text and open the ranking
 * list and the guess screen through SocialNoticesTest.next. They check the screens and the balance
 * the API reports. button finds a Button in a view tree by its text, and is used to reach the
 * picker dialog's confirm button.
 */
package com.elvelix.ximaiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.ui.HotRankGuessActivity;
import com.elvelix.ximaiwu.ui.HotRankListActivity;
import com.elvelix.ximaiwu.ui.MainActivity;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.youth.banner.Banner;
import com.zenvabex.basiclibrary.basic.BaseBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The hot-rank tab: banner, this month's rankings, a ranking's full list, the district guess.
 */
public class HotRankTest extends FeedTestBase {

    /** The hot-rank tab of a new user, after a post of title was viewed often this month. */
    static MainActivity hotRank(String title) {
        newUserLoggedIn();
        int id = publish("4", title);
        // blockingFirst makes each fetch finish before the next starts, so all thirty have
        // completed before the main screen is started.
        for (int i = 0; i < 30; i++) api().detail(SPUtils.getHead(), body("id", "" + id)).blockingFirst();
        MainActivity main = start(MainActivity.class);
        // Switching to the tab and then calling shown lets its sections load and lay out before
        // callers read them.
        main.findViewById(R.id.tv_hot).performClick();
        shown(main);
        return main;
    }

    @Test
    public void hotRankShowsBannerTopPostsAndTheGuess() {
        MainActivity main = hotRank("热门换物甲");
        // getRealCount counts the banner's real entries, so exactly one entry is expected here.
        assertEquals(1, ((Banner) main.findViewById(R.id.banner)).getRealCount());
        String shown = shown(main);
        // The title must fall between the hot-posts heading and the popular-users heading, so a
        // match elsewhere on the tab fails. If either heading is missing, indexOf gives -1 and
        // substring throws before the assertion can report.
        assertTrue(shown, shown.substring(shown.indexOf("热门贴文"), shown.indexOf("人气用户")).contains("热门换物甲"));
        assertTrue(shown.contains("竞猜题目：猜猜下月哪个区贴文最多"));
    }

    @Test
    public void moreOpensTheRankingOfThisMonth() {
        MainActivity main = hotRank("热门换物乙");
        RecyclerView sections = main.findViewById(R.id.recycler_view);
        // Child 0 is the first section, which exists only because hotRank left the tab laid out.
        sections.getChildAt(0).findViewById(R.id.tv_more).performClick();
        HotRankListActivity list = SocialNoticesTest.next(HotRankListActivity.class).get();
        String shown = shown(list);
        assertTrue(shown, shown.contains("热门贴文") && shown.contains("热门换物乙"));
    }

    @Test
    public void guessIsPaidOnceForAPickedDistrict() {
        MainActivity main = hotRank("热门换物丙");
        main.findViewById(R.id.cl_guess).performClick();
        HotRankGuessActivity guess = SocialNoticesTest.next(HotRankGuessActivity.class).get();
        guess.findViewById(R.id.btSure).performClick();
        // Submitting before any district is picked is refused with a toast asking for a city.
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        guess.findViewById(R.id.tvCity).performClick();
        // Confirming the picker without moving it accepts its preset entry, which the next check
        // expects to be 东城区. button walks the dialog's decor view because the confirm control is
        // found only by its text.
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("我选择：东城区", ((TextView) guess.findViewById(R.id.tvCity)).getText().toString());
        // The balance is read before joining so the price can be checked as a difference; for
        // example, 100 before must read 90 after.
        String before = ok(api().userData(SPUtils.getHead())).getXibi();
        guess.findViewById(R.id.btSure).performClick();
        // Joining asks for confirmation in a second dialog; idle then runs the posted request and
        // its callbacks before anything is checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals("参与成功", ShadowToast.getTextOfLatestToast());
        // After a successful join the submit button is hidden and the city line switches to the
        // past form.
        assertEquals(View.GONE, guess.findViewById(R.id.btSure).getVisibility());
        assertEquals("我选择东城区", ((TextView) guess.findViewById(R.id.tvCity)).getText().toString());
        assertEquals(Double.parseDouble(before) - 10, Double.parseDouble(ok(api().userData(SPUtils.getHead())).getXibi()), 1e-9);
        // A second join by the same user, sent straight through the API with another district,
        // must be refused, so the price is paid once.
        BaseBean<String> again = api().joinGuess(SPUtils.getHead(), body("content", "西城区")).blockingFirst();
        assertEquals("您已参与竞猜", again.getMsg());
    }

    @Test
    public void guessIsRefusedOnAShortBalance() {
        newUserLoggedIn();
        // Publishing with show_time set is the only step between login and joinGuess, so it is
        // what must leave the new user short of the guess price.
        publish("4", "花光喜点", "show_time", "95");
        assertEquals("喜点不足", api().joinGuess(SPUtils.getHead(), body("content", "东城区")).blockingFirst().getMsg());
    }

    /**
     * Depth-first search that returns the first Button whose text equals text exactly, checking
     * the root before its children in order. It returns null when nothing in the tree matches, and
     * also for a null root.
     */
    static View button(View root, String text) {
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
