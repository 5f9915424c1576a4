package com.smaato.sdk.video.vast.player;
// The ad SDK's stand-in for VastVideoPlayer.

public interface VastVideoPlayer {
    interface EventListener {
        void onAdClick();

        void onCompanionShown();

        void onUnmute();

        void onVideoImpression();
    }
}
