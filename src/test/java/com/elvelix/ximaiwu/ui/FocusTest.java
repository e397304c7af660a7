package com.elvelix.ximaiwu.ui;

import static com.elvelix.ximaiwu.ui.MineScreensTest.fromMine;
import static com.elvelix.ximaiwu.ui.MineScreensTest.release;
import static com.elvelix.ximaiwu.ui.MineScreensTest.shows;
import static com.elvelix.ximaiwu.ui.PublishPostTest.approveAndFind;
import static com.elvelix.ximaiwu.ui.PublishPostTest.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.AppTestBase;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.zenvabex.basiclibrary.common.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.TreeMap;

/**
 * Follows: recommended accounts, my follows with search, and the feed of followed users' posts.
 */
public class FocusTest extends AppTestBase {

    /** Follows the user as the detail page does. */
    static void follow(String userId) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", userId);
        assertEquals(0, api().concernsUser(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map))).blockingFirst().getCode());
    }

    @Test
    public void recommendedAccountIsFollowedAndContactsLinkOpens() {
        newUserLoggedIn();
        FocusActivity focus = fromMine(R.id.tv_focus, FocusActivity.class);
        idle();
        RecyclerView list = focus.fragments.get(0).requireView().findViewById(R.id.rv_main);
        int before = list.getAdapter().getItemCount();
        list.getChildAt(0).findViewById(R.id.tv_focus).performClick();
        idle();
        assertEquals(before - 1, list.getAdapter().getItemCount());
        TreeMap<String, String> map = new TreeMap<>();
        map.put("search", "");
        assertEquals(1, api().userConcerns(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map))).blockingFirst().getData().size());

        focus.findViewById(R.id.tv_phone_friend).performClick();
        assertEquals(PhoneFriendActivity.class.getName(), shadowOf(focus).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myFollowsAreSearchedAndOpenTheirPage() {
        login(register("老王"));
        String id = SPUtils.getUserId();
        newUserLoggedIn();
        follow(id);
        FocusActivity focus = Robolectric.buildActivity(FocusActivity.class).setup().get();
        focus.findViewById(R.id.tv_my_focus).performClick();
        idle();
        RecyclerView list = focus.fragments.get(1).requireView().findViewById(R.id.rv_main);
        assertEquals("老王", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        fill(focus, R.id.et_input, "小李");
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        fill(focus, R.id.et_input, "王");
        idle();
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(focus).getNextStartedActivity();
        assertEquals(FocusPersonActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
    }

    @Test
    public void followedUsersPostsFillTheFollowFeed() {
        newUserLoggedIn();
        release(4, "关注的人发的贴");
        approveAndFind(4, "关注的人发的贴");
        String author = String.valueOf(PublishPostTest.lastDetail.getUser_id());
        newUserLoggedIn();
        follow(author);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_kk).performClick();
        assertTrue(shows(main, "关注的人发的贴"));
    }
}
