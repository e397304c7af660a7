// Stand-in for the Qiniu SDK's UploadOptions (params and checkCrc have no use in the stand-in's one plain request).
package com.qiniu.android.storage;

import java.util.Map;

public class UploadOptions {
    final String mimeType;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.mimeType = mimeType;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
