package com.smaato.sdk.video.vast.tracking;
// The ad SDK's stand-in for VastBeaconTrackerCreator.

public class VastBeaconTrackerCreator {
}
