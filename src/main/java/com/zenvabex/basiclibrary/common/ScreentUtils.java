/*
 * Converts dp to pixels and sets up a window whose layout runs under a transparent status bar.
 * fullScreen lets content draw beneath the bar, and setStatueHeight sizes a spacer view to the
 * bar's height, so content placed after that spacer starts below the bar.
 */
package com.zenvabex.basiclibrary.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ScreentUtils {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 15dp at density 1.5 gives
        // 22.5 + 0.5 = 23.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Lays the activity out under a transparent status bar; darkText switches the bar's icons to
     * dark for light pages.
     */
    public static void fullScreen(Activity activity, boolean darkText) {
        Window window = activity.getWindow();
        // The translucent flag must be off and the system-bar-background flag on, or
        // setStatusBarColor below has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The light-status-bar flag exists only from API 23, so on older devices darkText changes
        // nothing.
        if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Gives the placeholder view the status bar's height, so the content below starts under it.
     */
    public static void setStatueHeight(Context context, View view) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means the system dimension was not found, and 24dp is used as the bar height.
        int height = id > 0 ? context.getResources().getDimensionPixelSize(id) : dip2px(context, 24);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
