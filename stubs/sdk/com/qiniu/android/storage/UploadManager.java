// Stand-in for the Qiniu upload SDK: POSTs the bytes to the backend stand-in's /upload on a background thread; answers on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class UploadManager {
    private final Handler main = new Handler(Looper.getMainLooper());

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            byte[] data;
            try {
                data = readAll(new FileInputStream(filePath));
            } catch (IOException | RuntimeException e) {
                finish(handler, key, new ResponseInfo(ResponseInfo.InvalidFile, e.toString()), null);
                return;
            }
            upload(data, key, token, handler, options);
        }).start();
    }

    public void put(byte[] data, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> upload(data, key, token, handler, options)).start();
    }

    /** To <ximaiwu.base.url, default http://localhost:8080>/upload?key=&token=; the handler gets the real HTTP status. */
    private void upload(byte[] data, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        // Cancellation is checked once, before the request, while the Qiniu SDK also checks it as
        // the upload runs.
        if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
            finish(handler, key, new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user"), null);
            return;
        }
        HttpURLConnection connection = null;
        try {
            // The request goes to a backend named by a system property, not to Qiniu's upload
            // hosts, and the key and token ride in the query string.
            connection = (HttpURLConnection) new URL(System.getProperty("ximaiwu.base.url", "http://localhost:8080")
                    + "/upload?key=" + URLEncoder.encode(key, "UTF-8")
                    + "&token=" + URLEncoder.encode(token == null ? "" : token, "UTF-8")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(data.length);
            connection.setRequestProperty("Content-Type", options != null && options.mimeType != null
                    ? options.mimeType : "application/octet-stream");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data);
            }
            // Progress is reported once, at 1.0, after the whole body is written, while the Qiniu
            // SDK reports it as the upload goes.
            if (options != null && options.progressHandler != null) {
                main.post(() -> options.progressHandler.progress(key, 1.0));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : new String(readAll(in), "UTF-8");
            JSONObject response = null;
            if (status == 200) {
                try {
                    response = new JSONObject(body);
                } catch (Exception notJson) {
                    // a reply that is not JSON leaves response null
                }
            }
            finish(handler, key, new ResponseInfo(status, status == 200 ? null : body), response);
        } catch (IOException e) {
            finish(handler, key, new ResponseInfo(ResponseInfo.NetworkError, e.toString()), null);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void finish(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject response) {
        main.post(() -> handler.complete(key, info, response));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
