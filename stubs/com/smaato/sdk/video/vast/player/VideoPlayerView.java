package com.smaato.sdk.video.vast.player;
// The ad SDK's stand-in for VideoPlayerView.

import android.content.Context;
import android.widget.FrameLayout;

public class VideoPlayerView extends FrameLayout {
    public VideoPlayerView(Context context) {
        super(context);
    }
}
