// Stand-in for GSYVideoPlayer's GSYSampleCallBack: player events, empty until overridden.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onQuitSmallWidget(String url, Object... objects) {
    }
}
