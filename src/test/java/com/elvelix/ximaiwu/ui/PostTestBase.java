package com.elvelix.ximaiwu.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.ximaiwu.AppTestBase;
import com.zenvabex.basiclibrary.common.CommonUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeMap;


/** Posts made through the calls the publish and review screens make, and the screens a user opens on them. */
@Config(qualifiers = "w400dp-h3000dp")
abstract class PostTestBase extends AppTestBase {

    /** A new account's post (type 1, 3 show days unless given), approved by the admin; returns its id. */
    static String post(String... kv) {
        return post(token(register("作者")), true, kv);
    }

    static String post(String token, boolean adopt, String... kv) {
        TreeMap<String, String> m = new TreeMap<>();
        String[] all = {"type", "1", "title", "贴文" + newPhone(), "detail", "贴文内容", "show_time", "3", "is_popularize", "0",
                "mobile", "13700000000", "save", "1"};
        for (int i = 0; i < all.length; i += 2) m.put(all[i], all[i + 1]);
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        ok(api().release(token, CommonUtils.createBody(m)));
        String id = String.valueOf(ok(api().myDynamic(token, body("page", "1"))).getList().get(0).getId());
        if (adopt) ok(api().adopt(token(ADMIN), body("dynamic_id", id, "type", "1", "label_one", "生活", "label_two", "美食")));
        return id;
    }

    /** Opens a post as the lists do: DetailActivity with the post id. */
    static DetailActivity open(String id) {
        return start(DetailActivity.class, new Intent().putExtra("id", id));
    }

    /** Starts the screen that the given one asked for last. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static View menu(DetailActivity detail) {
        click(detail.getWindow().getDecorView(), com.elvelix.ximaiwu.R.id.m_right);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Item of a list, laid out: in the detail list 0 is the post header, then one per comment. */
    static View item(Activity activity, int listId, int position) {
        return item((RecyclerView) activity.findViewById(listId), position);
    }

    static View item(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static View row(DetailActivity detail, int position) {
        return item(detail, com.elvelix.ximaiwu.R.id.rv_main, position);
    }
}
