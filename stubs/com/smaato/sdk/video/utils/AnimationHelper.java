package com.smaato.sdk.video.utils;
// The ad SDK's stand-in for AnimationHelper.

public class AnimationHelper {
}
