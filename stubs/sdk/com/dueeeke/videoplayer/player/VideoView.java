// Stand-in for the dueeeke player's VideoView (native decoders): a plain view; only its creation is used.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoView<P> extends FrameLayout {
    public VideoView(Context context) {
        super(context);
    }
}
