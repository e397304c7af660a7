/*
 * Starts the chosen activity, dumps the visible view tree, and renders the decor view and any
 * showing dialog onto one bitmap saved as a PNG. The output is meant for reading by eye, so the
 * test fails only when no launcher activity resolves or the output directory cannot be created.
 */
package com.elvelix.ximaiwu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app: the manifest's MAIN/LAUNCHER activity (or -Dlaunch.activity=…) under Robolectric with
 * the backend stand-in running, prints the view tree with its texts (and an open dialog's), and draws the
 * screen to target/screenshots/<Activity>.png.   mvn -B test -Dtest=AppLauncherTest
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncherTest extends AppTestBase {

    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // An empty property means the launcher activity is resolved from the manifest instead.
        String name = System.getProperty("launch.activity", "");
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(ctx.getPackageName());
            // resolveActivity returns null when no activity matches, which the assertion turns
            // into a failure with a message.
            ResolveInfo ri = ctx.getPackageManager().resolveActivity(main, 0);
            assertNotNull("no MAIN/LAUNCHER activity in the manifest", ri);
            name = ri.activityInfo.name;
        }
        // asSubclass throws if the named class is not an Activity, so a wrong -Dlaunch.activity
        // fails here.
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, new Intent(ctx, cls)).setup().get();
        idle();
        View root = activity.getWindow().getDecorView();
        StringBuilder sb = new StringBuilder("Started " + name + "\n");
        dump(root, 0, sb);
        // getLatestDialog can return one already dismissed, hence the isShowing check here and
        // again before drawing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            sb.append("Dialog\n");
            dump(dialog.getWindow().getDecorView(), 1, sb);
        }
        System.out.print(sb);

        // When layout has not given the root a size, 720x1280 is used. That matches 360x640dp at
        // xhdpi, where density 2 gives 360 x 2 = 720.
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            // Centres the dialog. For example, w = 720 and a 600-wide dialog give a shift of (720
            // - 600) / 2 = 60.
            canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        File dir = new File("target/screenshots");
        // mkdirs runs only when the directory is missing.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File png = new File(dir, cls.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath() + " (" + w + "x" + h + ")");
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        // GONE and INVISIBLE views are skipped together with their children.
        if (v.getVisibility() != View.VISIBLE) return;
        // String.repeat needs Java 11 or later.
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids with no resource entry, such as ones made at
                // runtime.
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are walked in index order, which is also drawing order.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }
}
