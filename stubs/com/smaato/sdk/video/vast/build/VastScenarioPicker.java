package com.smaato.sdk.video.vast.build;
// The ad SDK's stand-in for VastScenarioPicker.

public class VastScenarioPicker {
}
