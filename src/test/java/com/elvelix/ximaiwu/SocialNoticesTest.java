/*
 * Tests the community contacts and notices. The home tab's service dialog shows the head of the
 * current city and that area's notices. The notices list can also be opened from the mine tab. A
 * head can publish a notice and edit it from its detail screen. next is shared with other test
 * classes: it takes the next started intent, checks its target class, and builds and idles that
 * activity. Notices are seeded either through the API under HEAD's token or through the edit
 * screen. Lists are read only after shown has laid them out.
 */
package com.elvelix.ximaiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.ui.MainActivity;
import com.elvelix.ximaiwu.ui.SocialNoticeDetailActivity;
import com.elvelix.ximaiwu.ui.SocialNoticeEditActivity;
import com.elvelix.ximaiwu.ui.SocialNoticesActivity;
import com.elvelix.ximaiwu.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Community contacts and notices: the home tab's dialog, the notice list, a notice, publishing and editing.
 */
public class SocialNoticesTest extends FeedTestBase {
    /** The seeded community head of 北京. */
    static final String HEAD = "13800000001";

    /**
     * Checks that the next started activity is the expected class and starts it from that same
     * intent, so the extras the caller passed reach it.
     */
    static <A extends Activity> ActivityController<A> next(Class<A> activity) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one start,
        // and callers must read starts in the order they happened. With none pending it returns
        // null and getComponent throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible; idle then runs the
        // work those steps posted to the main looper.
        ActivityController<A> controller = Robolectric.buildActivity(activity, intent).setup();
        idle();
        return controller;
    }

    static void firstRow(Activity activity, int list) {
        // shown lays the list out first; before that the RecyclerView has no children and
        // getChildAt(0) is null.
        shown(activity);
        ((RecyclerView) activity.findViewById(list)).getChildAt(0).performClick();
    }

    /** The community notices row of the mine tab. */
    static ActivityController<SocialNoticesActivity> noticesFromMine() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tv_mine).performClick();
        // idle lets the mine tab build before its notices row is clicked.
        idle();
        main.findViewById(R.id.tv_social_notice).performClick();
        return next(SocialNoticesActivity.class);
    }

    @Test
    public void homeDialogShowsTheContactsAndNoticesOfTheTab() {
        // The notice is added through the API under the head's token for module 1 in 北京, before
        // anyone logs in on the device.
        ok(api().addSocialNotice(token(HEAD), body("title", "视频区停水", "content", "周五停水", "module_id", "1", "area_name", "北京")));
        login(HEAD);
        // Setting the current city to 北京 is what makes the dialog show that area's head and
        // notices.
        SPUtils.putCurrentCity("北京");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tv_server).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = texts(dialog.getWindow().getDecorView(), new StringBuilder()).toString();
        // The dialog has no activity of its own, so its text is collected from its window's decor
        // view.
        assertTrue(shown, shown.contains("（视频）社区/社长信息") && shown.contains("张社长") && shown.contains("视频区停水"));
        dialog.findViewById(R.id.tv_notices).performClick();
        SocialNoticesActivity list = next(SocialNoticesActivity.class).get();
        // The list opened from the home dialog hides the add button, even though the head is
        // logged in.
        assertEquals(View.GONE, list.findViewById(R.id.tv_add).getVisibility());
        firstRow(list, R.id.recycler_view);
        SocialNoticeDetailActivity notice = next(SocialNoticeDetailActivity.class).get();
        assertTrue(shown(notice).contains("周五停水"));
        // A notice opened from the home dialog cannot be edited there.
        assertEquals(View.GONE, notice.findViewById(R.id.tv_edit).getVisibility());
    }

    @Test
    public void headPublishesAndEditsANotice() {
        login(HEAD);
        ActivityController<SocialNoticesActivity> list = noticesFromMine();
        list.get().findViewById(R.id.tv_add).performClick();
        SocialNoticeEditActivity edit = next(SocialNoticeEditActivity.class).get();
        ((EditText) edit.findViewById(R.id.et_title)).setText("周末义诊");
        ((EditText) edit.findViewById(R.id.et_content)).setText("周六上午");
        edit.findViewById(R.id.tv_submit).performClick();
        idle();
        // A successful submit finishes the edit screen.
        assertTrue(edit.isFinishing());
        // Pausing and resuming the list is how the test gets the new notice shown before opening
        // the first row.
        list.pause().resume();
        idle();
        firstRow(list.get(), R.id.recycler_view);
        ActivityController<SocialNoticeDetailActivity> notice = next(SocialNoticeDetailActivity.class);
        assertTrue(shown(notice.get()).contains("周六上午"));
        notice.get().findViewById(R.id.tv_edit).performClick();
        edit = next(SocialNoticeEditActivity.class).get();
        // The editor opened from the notice comes filled with that notice's title.
        assertEquals("周末义诊", ((EditText) edit.findViewById(R.id.et_title)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_content)).setText("周日上午");
        edit.findViewById(R.id.tv_submit).performClick();
        idle();
        // The notice detail is cycled the same way so it shows the edited content.
        notice.pause().resume();
        idle();
        assertTrue(shown(notice.get()).contains("周日上午"));
    }

    @Test
    public void onlyAHeadMayPublishAndNotAnEmptyNotice() {
        newUserLoggedIn();
        SocialNoticesActivity list = noticesFromMine().get();
        // A user who is not a head gets no add button.
        assertEquals(View.GONE, list.findViewById(R.id.tv_add).getVisibility());
        login(HEAD);
        // Starting the editor directly with module "1" and a null second argument bypasses the
        // hidden button, so the refusal below comes from the empty fields.
        SocialNoticeEditActivity.startActivity(list, "1", null);
        SocialNoticeEditActivity edit = next(SocialNoticeEditActivity.class).get();
        edit.findViewById(R.id.tv_submit).performClick();
        idle();
        assertEquals("请填写标题和内容", ShadowToast.getTextOfLatestToast());
        // The refused submit must leave the editor open.
        assertFalse(edit.isFinishing());
    }
}
