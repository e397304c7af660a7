// Stand-in for GSYVideoPlayer's GSYVideoHelper: the list player's play position, tag and small/full state.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;
import android.graphics.Point;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoHelper {
    private final StandardGSYVideoPlayer player;
    private int playPosition = -1;
    private String playTAG = "NULL";
    private boolean small;

    public GSYVideoHelper(Context context) {
        player = new StandardGSYVideoPlayer(context);
    }

    /** Its options are for the real player; the plain view has no use for them. */
    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder builder) {
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTAG() {
        return playTAG;
    }

    public void setPlayPositionAndTag(int playPosition, String playTAG) {
        this.playPosition = playPosition;
        this.playTAG = playTAG;
    }

    public StandardGSYVideoPlayer getGsyVideoPlayer() {
        return player;
    }

    public boolean isSmall() {
        return small;
    }

    public boolean isFull() {
        return player.isIfCurrentIsFullscreen();
    }

    /**
     * Only the flag is set and no small floating window appears, unlike GSYVideoPlayer, which
     * moves the player into one of the given size.
     */
    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        small = true;
    }

    public void smallVideoToNormal() {
        small = false;
    }

    public void releaseVideoPlayer() {
        small = false;
        player.onVideoReset();
        playPosition = -1;
        playTAG = "NULL";
    }

    public static class GSYVideoHelperBuilder {
        public GSYVideoHelperBuilder setHideStatusBar(boolean hide) { return this; }

        public GSYVideoHelperBuilder setNeedLockFull(boolean need) { return this; }

        public GSYVideoHelperBuilder setCacheWithPlay(boolean cache) { return this; }

        public GSYVideoHelperBuilder setShowFullAnimation(boolean show) { return this; }

        public GSYVideoHelperBuilder setRotateViewAuto(boolean rotate) { return this; }

        public GSYVideoHelperBuilder setLockLand(boolean lock) { return this; }

        public GSYVideoHelperBuilder setVideoAllCallBack(GSYSampleCallBack callBack) { return this; }
    }
}
