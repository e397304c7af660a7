/*
 * Receives an upload's outcome: whether it succeeded and the URL built from its key.
 */
package com.elvelix.ximaiwu.upload;

public interface OnUploadListener {
    public void onCompelete(boolean success, String url);
}
