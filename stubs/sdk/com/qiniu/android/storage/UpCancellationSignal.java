// Stand-in for the Qiniu SDK's UpCancellationSignal.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
