// Stand-in for the Qiniu SDK's ResponseInfo: the outcome of one upload.
package com.qiniu.android.http;

public class ResponseInfo {
    public static final int NetworkError = -1;
    public static final int Cancelled = -2;
    public static final int InvalidFile = -3;

    /** The HTTP status of the upload, or one of the codes above. */
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + "}";
    }
}
