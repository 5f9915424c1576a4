package com.smaato.sdk.video.vast.player;
// The ad SDK's stand-in for VideoPlayer.

public interface VideoPlayer {
    void stop();

    void release();
}
