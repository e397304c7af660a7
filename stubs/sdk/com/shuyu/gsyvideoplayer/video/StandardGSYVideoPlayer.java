// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (native decoders): a plain view keeping its URL and play state.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final ImageView startButton;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private boolean playing;
    private boolean fullscreen;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        startButton = button(android.R.drawable.ic_media_play, Gravity.CENTER);
        backButton = button(android.R.drawable.ic_menu_close_clear_cancel, Gravity.TOP | Gravity.START);
        fullscreenButton = button(android.R.drawable.ic_menu_zoom, Gravity.BOTTOM | Gravity.END);
        // A tap only swaps the icon and the play state, and no media is loaded or decoded.
        startButton.setOnClickListener(v -> {
            if (url == null) return;
            if (!playing) GSYVideoManager.instance().setCurrent(this);
            setPlaying(!playing);
        });
    }

    private ImageView button(int icon, int gravity) {
        ImageView button = new ImageView(getContext());
        button.setImageResource(icon);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        startButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /** This player: the stand-in opens no separate full-screen copy. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    /**
     * The cacheWithPlay and title arguments are ignored, while GSYVideoPlayer shows the title and
     * can cache the stream as it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        setPlaying(false);
        return true;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public boolean isPlaying() {
        return playing;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        fullscreen = true;
        return this;
    }

    public void onVideoPause() {
        setPlaying(false);
    }

    public void onVideoReset() {
        setPlaying(false);
        fullscreen = false;
    }
}
