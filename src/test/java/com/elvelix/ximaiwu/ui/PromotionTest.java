/*
 * Robolectric tests of promoting a post: RunActivity's show-day and cost checks, the award
 * settings it saves, the lottery with its once-per-user rule and winners list, the list of one's
 * own promoted posts by status, and a help dialog. Posts come from PostTestBase.post, and screens
 * are opened from the intents earlier screens recorded, since Robolectric starts nothing by
 * itself. Each test ends by reading the UI, a toast, a dialog or the server's copy through data().
 * The load-more test points RetrofitUtils.baseUrl at "/down" for one bind and then restores it.
 */
package com.elvelix.ximaiwu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.FilmBean;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/** Issue 6: promoting a post, its awards and lottery, the promoted-posts list and the help dialogs (O1-O4, P8, T6). */
public class PromotionTest extends PostTestBase {

    /**
     * setText changes the field directly, with no key events; the screen reads it when a button is
     * clicked.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The author's RunActivity, opened from the detail menu. */
    private static RunActivity run(String id) {
        DetailActivity detail = open(id);
        click(menu(detail), R.id.tv_run);
        // The detail menu starts RunActivity for a result, so its intent is read with
        // getNextStartedActivityForResult.
        return start(RunActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent);
    }

    private static FilmBean data(String id) {
        // The server's copy of the post, used to check what a save stored.
        return ok(api().dynamicData(SPUtils.getHead(), body("id", id)));
    }

    @Test
    public void o1_operatesPostAndRefusesFewerDays() {
        String author = register("作者");
        String id = post(token(author), true);
        login(author);
        RunActivity run = run(id);
        // The form starts with the post's current show days, 3 by default from post.
        assertEquals("3", ((EditText) run.findViewById(R.id.et_show_time)).getText().toString());
        type(run, R.id.et_contact_day, "1");
        type(run, R.id.et_day, "1");
        type(run, R.id.et_show_time, "2");
        click(run.getWindow().getDecorView(), R.id.tv_preview);
        // 2 days is below the stored 3, so the preview is refused with a toast and nothing is
        // saved.
        assertEquals("展示天数不能小于原来天数", toast());

        type(run, R.id.et_show_time, "5");
        click(run.getWindow().getDecorView(), R.id.tv_preview);
        // The preview dialog states the total cost before anything is saved.
        assertEquals("共消费9喜点", text(dialog(), R.id.tv_content));
        click(dialog(), R.id.tv_ok);
        assertEquals("保存成功", toast());
        // Confirming saves, reports success and sets RESULT_OK for the detail screen.
        assertEquals(Activity.RESULT_OK, shadowOf(run).getResultCode());
        assertEquals(5, data(id).getShow_time());
        // Worked: 100 − 3 − 9 = 88, the 9 of this save coming on top of an earlier charge of 3;
        // the delta 0.001 allows for a floating-point balance.
        assertEquals(100 - 3 - 9, server.balance(author, "xibi"), 0.001);
    }

    @Test
    public void p8_setsAwardsThatThePromotionSaves() {
        String author = register("作者");
        String id = post(token(author), true);
        login(author);
        RunActivity run = run(id);
        click(run.getWindow().getDecorView(), R.id.btn_promoto);
        click(run.getWindow().getDecorView(), R.id.ll_jxsz);
        // The request is kept so the awards screen's result can be fed back to RunActivity later.
        ShadowActivity.IntentForResult request = shadowOf(run).getNextStartedActivityForResult();
        AwardsSettingActivity awards = start(AwardsSettingActivity.class, request.intent);
        assertTrue(text(awards.getWindow().getDecorView(), R.id.tv_explain).startsWith("请填写六个奖项内容"));
        int[] fields = {R.id.et_one, R.id.et_two, R.id.et_three, R.id.et_four, R.id.et_five};
        // Only five of the six awards are filled, so the first save is refused and no result
        // intent is set.
        for (int i = 0; i < fields.length; i++) type(awards, fields[i], "奖品" + (i + 1));
        click(awards.getWindow().getDecorView(), R.id.csb_sure);
        click(dialog(), R.id.tv_ok);
        assertEquals("所有奖项必须填写~", toast());
        assertNull(shadowOf(awards).getResultIntent());

        type(awards, R.id.et_six, "奖品6");
        type(awards, R.id.et_people, "10");
        click(awards.getWindow().getDecorView(), R.id.tv_data);
        ArrayList<View> ok = new ArrayList<>();
        dialog().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        // The date picker's confirm button is found by its label text.
        ok.get(0).performClick();
        // The picker starts on today, so confirming it right away fills today's date in the
        // yyyy-MM-dd form the screen shows.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(awards.getWindow().getDecorView(), R.id.tv_data));
        click(awards.getWindow().getDecorView(), R.id.csb_sure);
        click(dialog(), R.id.tv_ok);
        // Robolectric does not deliver results between activities, so the awards result is handed
        // to RunActivity by hand.
        shadowOf(run).receiveResult(request.intent, shadowOf(awards).getResultCode(), shadowOf(awards).getResultIntent());

        type(run, R.id.et_contact_day, "1");
        type(run, R.id.et_day, "1");
        click(run.getWindow().getDecorView(), R.id.tv_preview);
        click(dialog(), R.id.tv_ok);
        FilmBean saved = data(id);
        assertEquals(1, saved.getIs_sales_promotion());
        // Index 5 is the sixth award, the one left blank on the first try.
        assertEquals("奖品6", saved.getAwardLevel().get(5).getContent());
        assertEquals(today, saved.getExpiration());
        assertEquals("10", saved.getActivityPeople());
    }

    private static String promoted() {
        // Six comma-separated prizes give six award levels; the post is created already promoted.
        return post("is_sales_promotion", "1", "sales_promotion_data", "冰箱,洗衣机,电视,热水器,电扇,牙刷", "activity_people", "5");
    }

    private static LuckAwardActivity lottery(String id) {
        return start(LuckAwardActivity.class, new Intent().putExtra("id", id));
    }

    @Test
    public void o3_drawsOncePerUser() {
        String id = promoted();
        newUserLoggedIn();
        LuckAwardActivity lottery = lottery(id);
        // One row per prize.
        assertEquals(6, ((RecyclerView) lottery.findViewById(R.id.rv_award)).getAdapter().getItemCount());
        click(lottery.getWindow().getDecorView(), R.id.bt_play);
        String prize = text(dialog(), R.id.tv_level);
        // The drawn prize shows as a level from one to six, a colon and its content; the message
        // shows the actual text if the match fails.
        assertTrue(prize, prize.matches("[一二三四五六]等奖:.+"));
        click(lottery.getWindow().getDecorView(), R.id.bt_play);
        assertEquals("您已参与过抽奖", toast());
        // Reopening the lottery shows this user's earlier result at the end of tv_action.
        assertTrue(text(lottery(id).getWindow().getDecorView(), R.id.tv_action).endsWith("抽中" + prize));
    }

    @Test
    public void o4_listsWinners() {
        String id = promoted();
        newUserLoggedIn();
        // Drawing through the API puts this user in the winners list before the screen opens.
        ok(api().getLotteryDraw(SPUtils.getHead(), body("id", id)));
        LuckAwardActivity lottery = lottery(id);
        click(lottery.getWindow().getDecorView(), R.id.fl_award_record);
        AwardRecordActivity record = next(lottery, AwardRecordActivity.class);
        String row = text(item(record, R.id.recycler_view, 0), R.id.text);
        // Winner rows begin with their number, here 1.
        assertTrue(row, row.startsWith("1, ") && row.contains("抽中"));
    }

    @Test
    public void o2_listsOwnPromotedPostsByStatus() {
        String author = register("作者");
        String token = token(author);
        String published = post(token, true);
        // One approved post and one left unapproved: tab 0 lists both, and tabs 1 and 2 list one
        // each.
        post(token, false);
        login(author);
        ExtendServiceActivity list = start(ExtendServiceActivity.class, new Intent());
        ViewPager pager = list.findViewById(R.id.vp_home);
        RecyclerView[] tabs = new RecyclerView[3];
        for (int i = 0; i < 3; i++) {
            tabs[i] = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recyclerView);
        }
        assertEquals(2, tabs[0].getAdapter().getItemCount());
        assertEquals(1, tabs[1].getAdapter().getItemCount());
        assertEquals(1, tabs[2].getAdapter().getItemCount());
        View first = item(tabs[2], 0);
        // The row in tab 2 shows the approved status, so it is the published post.
        assertEquals("已通过", text(first, R.id.tv_status));
        first.performClick();
        assertEquals(published, shadowOf(list).getNextStartedActivity().getStringExtra("id"));
        // The row's service button opens RunActivity for the same post id.
        first.findViewById(R.id.cab_service).performClick();
        Intent run = shadowOf(list).getNextStartedActivity();
        assertEquals(RunActivity.class.getName(), run.getComponent().getClassName());
        assertEquals(published, run.getStringExtra("id"));
    }

    @Test
    public void t6_helpQuestionMarkShowsItsText() {
        String author = register("作者");
        String id = post(token(author), true);
        login(author);
        RunActivity run = run(id);
        click(run.getWindow().getDecorView(), R.id.tv_prize_share);
        assertEquals("有奖分享", text(dialog(), R.id.tv_title));
    }

    @Test
    public void p8_awardsOpenFromTheirLabelAndWithGivenValues() {
        String author = register("作者");
        String id = post(token(author), true);
        login(author);
        RunActivity run = run(id);
        click(run.getWindow().getDecorView(), R.id.btn_promoto);
        click(run.getWindow().getDecorView(), R.id.tv_awards_setting);
        assertEquals(AwardsSettingActivity.class.getName(), shadowOf(run).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Starting the awards screen with given values must prefill each field from them.
        AwardsSettingActivity.Companion.startThisActivity(run, "冰箱,洗衣机,电视,热水器,电扇,牙刷", "2030-01-01", "8", 1);
        AwardsSettingActivity awards = start(AwardsSettingActivity.class, shadowOf(run).getNextStartedActivityForResult().intent);
        assertEquals("牙刷", ((EditText) awards.findViewById(R.id.et_six)).getText().toString());
        assertEquals("2030-01-01", text(awards.getWindow().getDecorView(), R.id.tv_data));
        assertEquals("8", ((EditText) awards.findViewById(R.id.et_people)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w400dp-h400dp")
    public void o2_aFailedLoadMoreIsAskedForAgain() {
        String author = register("作者");
        String token = token(author);
        for (int i = 0; i < 11; i++) post(token, false);
        login(author);
        ExtendServiceActivity list = start(ExtendServiceActivity.class, new Intent());
        ViewPager pager = list.findViewById(R.id.vp_home);
        RecyclerView all = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recyclerView);
        assertEquals(10, all.getAdapter().getItemCount());
        RetrofitUtils.baseUrl = server.baseUrl() + "/down";
        // Binding row 9, the last of the first page of 10, triggers a load-more, which fails at
        // "/down".
        item(all, 9);
        idle();
        RetrofitUtils.baseUrl = server.baseUrl();
        // the last row is bound again, as when scrolled back into view
        all.getAdapter().notifyDataSetChanged();
        // Binding that row again has to ask for the failed page once more, now from the restored
        // URL, so the 11th post is added.
        item(all, 9);
        idle();
        assertEquals(11, all.getAdapter().getItemCount());
    }
}
