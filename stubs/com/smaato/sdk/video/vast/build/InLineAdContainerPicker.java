package com.smaato.sdk.video.vast.build;
// The ad SDK's stand-in for InLineAdContainerPicker.

public class InLineAdContainerPicker {
}
