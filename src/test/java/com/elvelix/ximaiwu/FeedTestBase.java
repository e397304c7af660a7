package com.elvelix.ximaiwu;


import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvelix.ximaiwu.utils.SPUtils;




/**
 * Posts made on the backend as the publish screens make them, and what a screen shows.
 */
public abstract class FeedTestBase extends AppTestBase {

    /** Publishes a post as the app's user (shown 7 days, plus the given fields); returns its id, still pending review. */
    static int publishPending(String type, String title, String... fields) {
        String[] all = new String[fields.length + 8];
        System.arraycopy(new String[]{"type", type, "title", title, "show_time", "7", "save", "1"}, 0, all, 0, 8);
        System.arraycopy(fields, 0, all, 8, fields.length);
        ok(api().release(SPUtils.getHead(), body(all)));
        return ok(api().myDynamic(SPUtils.getHead(), body("type", type, "page", "1"))).getList().get(0).getId();
    }

    /** As publishPending, then passed by the seeded admin, so public lists show it. */
    static int publish(String type, String title, String... fields) {
        int id = publishPending(type, title, fields);
        ok(api().adopt(token(ADMIN), body("dynamic_id", "" + id, "type", "1")));
        return id;
    }

    /** Lays the window out (so lists bind their rows) and returns every visible text in it. */
    static String shown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 20000);
        }
        return texts(root, new StringBuilder()).toString();
    }

    static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
