/*
 * Robolectric tests of following other users, run against the test server that AppTestBase
 * provides. Each test logs in a fresh user and drives a screen: recommendations and my follows in
 * FocusActivity, matched contacts in PhoneFriendActivity, or the follow feed tab of MainActivity.
 * It then checks the UI and, where it matters, reads the server back through api() with the
 * session head from SPUtils. follow() and the Contacts provider set up server-side and device-side
 * state before a screen is built, so both must run first. The two load-more tests point
 * RetrofitUtils.baseUrl at a "/down" path for one request and then restore it.
 */
package com.elvelix.ximaiwu.ui;

import static com.elvelix.ximaiwu.ui.MineScreensTest.fromMine;
import static com.elvelix.ximaiwu.ui.MineScreensTest.release;
import static com.elvelix.ximaiwu.ui.MineScreensTest.shows;
import static com.elvelix.ximaiwu.ui.PublishPostTest.approveAndFind;
import static com.elvelix.ximaiwu.ui.PublishPostTest.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.AppTestBase;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.http.RetrofitUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.TreeMap;

/**
 * Follows: recommended accounts, friends from the phone's contacts, my follows with search, and the feed of
 * followed users' posts.
 */
public class FocusTest extends AppTestBase {

    /** Follows the user as the detail page does. */
    static void follow(String userId) {
        // The request is built the same way the app builds it: a map turned into JSON and then
        // into a body, sent with the logged-in user's head.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", userId);
        // blockingFirst waits for the response, so the follow already exists on the server before
        // the caller builds any screen; any code other than 0 fails the test.
        assertEquals(0, api().concernsUser(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map))).blockingFirst().getCode());
    }

    @Test
    public void recommendedAccountIsFollowedAndContactsLinkOpens() {
        // A brand-new user follows nobody yet, so the follow count checked below can be exactly 1.
        newUserLoggedIn();
        FocusActivity focus = fromMine(R.id.tv_focus, FocusActivity.class);
        idle();
        // Fragment 0 is the recommended-accounts list shown when FocusActivity opens.
        RecyclerView list = focus.fragments.get(0).requireView().findViewById(R.id.rv_main);
        int before = list.getAdapter().getItemCount();
        list.getChildAt(0).findViewById(R.id.tv_focus).performClick();
        idle();
        // Following an account removes it from the recommendations, so the adapter shrinks by one,
        // e.g. from 5 rows to 4.
        assertEquals(before - 1, list.getAdapter().getItemCount());
        TreeMap<String, String> map = new TreeMap<>();
        map.put("search", "");
        // With an empty search term the test expects the whole follow list back, and that list
        // holds only the account just followed.
        assertEquals(1, api().userConcerns(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map))).blockingFirst().getData().size());

        focus.findViewById(R.id.tv_phone_friend).performClick();
        // The contacts entry only starts PhoneFriendActivity here; the next test covers that
        // screen itself.
        assertEquals(PhoneFriendActivity.class.getName(), shadowOf(focus).getNextStartedActivity().getComponent().getClassName());
    }

    /** The phone's contacts: every column of a row is the number. */
    public static class Contacts extends ContentProvider {
        /**
         * Static so the test can set the numbers before Robolectric creates the provider; it must
         * be non-null before any query, or the loop in query throws.
         */
        static String[] numbers;

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded; it keeps no state of its own beyond
            // numbers.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The columns are named after the caller's projection, so any column the screen asks
            // for exists. For a projection of two columns and numbers {A, B}, the cursor has two
            // rows, [A, A] and [B, B].
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String number : numbers) {
                Object[] row = new Object[projection.length];
                Arrays.fill(row, number);
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The screen only reads contacts, so type lookup, insert, delete and update are left
            // as no-ops.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void phoneContactsWithAnAccountAreListedAndFollowed() throws InterruptedException {
        // register returns the new account's phone, which becomes the first contact's number.
        String friend = register("通讯录老张");
        newUserLoggedIn();
        // The first contact has a country prefix and a space in front of a registered number; the
        // second is a fresh number with no account. Only the first is expected to appear.
        Contacts.numbers = new String[]{"+86 " + friend, newPhone()};
        // Registering under ContactsContract.AUTHORITY routes the screen's contact queries to
        // Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // The permission is granted before the activity is built, so its permission check finds it
        // on the first try.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PhoneFriendActivity phone = Robolectric.buildActivity(PhoneFriendActivity.class).setup().get();
        RecyclerView list = phone.findViewById(R.id.rv_main);
        // AndPermission checks the grant on a background thread
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Only one row appears because the contact without an account is not listed.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("通讯录老张", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.tv_focus).performClick();
        idle();
        // After the tap, the same row's button shows the unfollow label instead of the follow
        // label.
        assertEquals("取消关注", ((TextView) list.getChildAt(0).findViewById(R.id.tv_focus)).getText().toString());
        TreeMap<String, String> map = new TreeMap<>();
        map.put("search", "");
        assertEquals("通讯录老张", api().userConcerns(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map))).blockingFirst().getData().get(0).getName());
    }

    @Test
    public void myFollowsAreSearchedAndOpenTheirPage() {
        // The user is logged in only to read its id; newUserLoggedIn then switches the session to
        // the follower.
        login(register("老王"));
        String id = SPUtils.getUserId();
        newUserLoggedIn();
        follow(id);
        FocusActivity focus = Robolectric.buildActivity(FocusActivity.class).setup().get();
        // The my-follows tab is fragment 1, read below.
        focus.findViewById(R.id.tv_my_focus).performClick();
        idle();
        RecyclerView list = focus.fragments.get(1).requireView().findViewById(R.id.rv_main);
        assertEquals("老王", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // A term that matches no followed name empties the list.
        fill(focus, R.id.et_input, "小李");
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        // A single character of the followed name brings the row back, so matching is not limited
        // to the full name.
        fill(focus, R.id.et_input, "王");
        idle();
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(focus).getNextStartedActivity();
        assertEquals(FocusPersonActivity.class.getName(), intent.getComponent().getClassName());
        // The followed user's id reaches FocusPersonActivity in the "id" extra.
        assertEquals(id, intent.getStringExtra("id"));
    }

    @Test
    public void followedUsersPostsFillTheFollowFeed() {
        newUserLoggedIn();
        release(4, "关注的人发的贴");
        // The post is approved so it can appear in feeds; lastDetail then holds its details,
        // including the author's id.
        approveAndFind(4, "关注的人发的贴");
        String author = String.valueOf(PublishPostTest.lastDetail.getUser_id());
        // The session changes to a second user, who follows the author and opens the feed.
        newUserLoggedIn();
        follow(author);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tv_kk switches MainActivity to the follow feed tab; shows idles before it searches.
        main.findViewById(R.id.tv_kk).performClick();
        assertTrue(shows(main, "关注的人发的贴"));
    }

    @Test
    public void aFailedLoadMoreOfTheFollowFeedIsAskedForAgain() {
        String token = token(register("作者"));
        String id = "";
        // Eleven approved posts by one author; id keeps the last one and is used only to look up
        // the author's id.
        for (int i = 0; i < 11; i++) id = PostTestBase.post(token, true);
        newUserLoggedIn();
        follow(String.valueOf(ok(api().detail(SPUtils.getHead(), body("id", id))).getUser_id()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_kk).performClick();
        idle();
        // Fragment 3 is the follow feed; with 11 posts, its first page holds only part of them,
        // and the rest need a load-more.
        View feed = main.fragments.get(3).requireView();
        RetrofitUtils.baseUrl = server.baseUrl() + "/down";
        ((SmartRefreshLayout) feed.findViewById(R.id.refresh_layout)).autoLoadMore();
        // Idling the main looper for three seconds lets the failing request and the refresh
        // layout's delays finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // With the URL restored, the second load-more has to ask for the page that failed; if the
        // page number had moved past it, the last post would never arrive and the count would stay
        // below 11.
        RetrofitUtils.baseUrl = server.baseUrl();
        ((SmartRefreshLayout) feed.findViewById(R.id.refresh_layout)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(11, ((RecyclerView) feed.findViewById(R.id.rv_main)).getAdapter().getItemCount());
    }
}
