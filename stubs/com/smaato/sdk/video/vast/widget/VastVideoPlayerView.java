package com.smaato.sdk.video.vast.widget;
// The ad SDK's stand-in for VastVideoPlayerView.

public class VastVideoPlayerView {
    /** Empty: the real view drives its own progress bar. */
    public void showProgressIndicator(boolean show) {
    }
}
