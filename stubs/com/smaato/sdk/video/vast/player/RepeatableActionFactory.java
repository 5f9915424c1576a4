package com.smaato.sdk.video.vast.player;
// The ad SDK's stand-in for RepeatableActionFactory.

public class RepeatableActionFactory {
}
