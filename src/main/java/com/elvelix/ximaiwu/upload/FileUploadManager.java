/*
 * Uploads a local file or an in-memory byte array to Qiniu cloud storage and reports the result
 * through an OnUploadListener. One shared instance holds a counter. Each upload runs on
 * ThreadExecutorFactory's background executor and builds a key from the time and the counter. It
 * reads the upload token from SPUtils and hands the work to the application's shared Qiniu
 * UploadManager. The completion handler turns the response into a success flag and a public URL
 * under ImageUtils.host_image.
 */
package com.elvelix.ximaiwu.upload;

import android.text.TextUtils;

import com.zenvabex.basiclibrary.thread.ThreadExecutorFactory;
import com.elvelix.ximaiwu.MyApplication;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.LogUtil;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

public class FileUploadManager {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile FileUploadManager mInstance = null;

    /** Added to the time in each key, so uploads started in the same millisecond differ. */
    private final AtomicInteger uploadCount = new AtomicInteger();

    public static FileUploadManager getInstance() {
        if (mInstance == null) {
            synchronized (FileUploadManager.class) {
                if (mInstance == null) {
                    mInstance = new FileUploadManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns at once; the upload itself runs later on a background thread.
     */
    public void uploadFile2Qiniu(final String filePath, final OnUploadListener onUploadListener) {

        // An empty path or a null listener does nothing, and no callback is made.
        if (!TextUtils.isEmpty(filePath) && onUploadListener != null) {

            ThreadExecutorFactory.getInstance().forBackgroundTasks().execute(() -> {
                //获取当前时间戳作为Key
                String currentTime = System.currentTimeMillis() + "" + uploadCount.incrementAndGet();
                // Key is "test" plus the millisecond time and the upload's number, e.g.
                // "test17000000000001"; two uploads in one millisecond get different keys. The
                // token is read from SPUtils on each upload.
                MyApplication.getInstance().uploadManager.put(filePath, "test" + currentTime, SPUtils.getQiNiuKey(),
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                // Success means HTTP status 200 and nothing else. The URL is
                                // host_image plus the returned key and is passed even when the
                                // upload failed, so callers must check the flag first.
                                onUploadListener.onCompelete(info.statusCode == 200, ImageUtils.host_image + key);
                            }
                        },
                        new UploadOptions(null, null, false,
                                new UpProgressHandler() {
                                    // Progress is only logged, never forwarded to the listener.
                                    public void progress(String key, double percent) {
                                        LogUtil.i(key + ": " + percent);
                                    }
                                }, new UpCancellationSignal() {
                            @Override
                            public boolean isCancelled() {
                                // Never cancelled, so a started upload runs until it completes or
                                // fails.
                                return false;
                            }
                        }));
            });
        }
    }

    /**
     * Same flow as the path variant but uploads the bytes directly; only a null array is rejected,
     * so an empty array is still sent.
     */
    public void uploadFile2Qiniu(final byte[] sourceBytes, final OnUploadListener onUploadListener) {

        if (sourceBytes != null && onUploadListener != null) {

            ThreadExecutorFactory.getInstance().forBackgroundTasks().execute(() -> {
                //获取当前时间戳作为Key
                String currentTime = System.currentTimeMillis() + "" + uploadCount.incrementAndGet();

                MyApplication.getInstance().uploadManager.put(sourceBytes, "test" + currentTime, SPUtils.getQiNiuKey(),
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                onUploadListener.onCompelete(info.statusCode == 200, ImageUtils.host_image + key);
                            }
                        },
                        new UploadOptions(null, null, false,
                                new UpProgressHandler() {
                                    public void progress(String key, double percent) {
                                        LogUtil.i(key + ": " + percent);
                                    }
                                }, new UpCancellationSignal() {
                            @Override
                            public boolean isCancelled() {
                                return false;
                            }
                        }));
            });
        }
    }
}
