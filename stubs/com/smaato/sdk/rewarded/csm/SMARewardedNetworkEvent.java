package com.smaato.sdk.rewarded.csm;
// The ad SDK's stand-in for SMARewardedNetworkEvent.

public interface SMARewardedNetworkEvent {
    void showAd();
}
