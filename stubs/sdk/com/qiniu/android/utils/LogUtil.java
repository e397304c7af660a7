// Stand-in for the Qiniu SDK's LogUtil: logs under the tag "Qiniu".
package com.qiniu.android.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "Qiniu";

    public static void i(String message) { Log.i(TAG, message); }
    public static void d(String message) { Log.d(TAG, message); }
    public static void e(String message) { Log.e(TAG, message); }
}
