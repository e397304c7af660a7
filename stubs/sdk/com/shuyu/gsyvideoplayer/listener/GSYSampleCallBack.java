// Stand-in for GSYVideoPlayer's GSYSampleCallBack: player events, empty until overridden (the stand-in has no small window to quit).
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onQuitSmallWidget(String url, Object... objects) {
    }
}
