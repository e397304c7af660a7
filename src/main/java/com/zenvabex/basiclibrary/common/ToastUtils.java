/*
 * Both text and string-resource toasts end in show. It drops the toast when init has not run or
 * the text is null or empty, and otherwise shows it on the main thread.
 */
package com.zenvabex.basiclibrary.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toasts from anywhere, on the main thread. The application context is taken by init, which
 * BasicActivity calls; before that, toasts are dropped.
 */
public class ToastUtils {
    private static Context appContext;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        // Keeping only the application context means this static field holds no activity.
        appContext = context.getApplicationContext();
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId) {
        // Checks appContext itself because getText needs it before show makes its own check.
        if (appContext != null) show(appContext.getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        if (appContext == null || text == null || text.length() == 0) return;
        // On the main thread the toast shows at once; from any other thread it is posted to the
        // main-looper Handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, text, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(appContext, text, duration).show());
        }
    }
}
