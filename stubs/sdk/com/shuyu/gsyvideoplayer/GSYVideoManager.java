// Stand-in for GSYVideoPlayer's GSYVideoManager (a native media player): knows the current player and whether it plays.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The player that starts playing; the one before it is reset. */
    public void setCurrent(StandardGSYVideoPlayer player) {
        if (current != null && current != player) current.onVideoReset();
        current = player;
    }

    public boolean isPlaying() {
        return current != null && current.isPlaying();
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoReset();
        INSTANCE.current = null;
    }
}
