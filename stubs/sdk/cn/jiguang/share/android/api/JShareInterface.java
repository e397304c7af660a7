// Stand-in for the JiGuang JShare SDK (vendor service, WeChat app): every share completes, reported on the main thread.
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class JShareInterface {
    /** The SDK's action code for a share. */
    private static final int ACTION_SHARE = 9;

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        Log.i("JShare", "share to " + platformName + ": type " + params.shareType + ", " + params.title
                + ", " + params.text + ", " + params.url + (params.imageData != null ? ", with image" : ""));
        if (listener == null) return;
        Platform platform = new Platform();
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onComplete(platform, ACTION_SHARE, new HashMap<>()));
    }
}
