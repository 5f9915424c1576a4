package com.smaato.sdk.core.ad;
// The ad SDK's stand-in for BannerAdPresenter.

public interface BannerAdPresenter {
    interface Listener {
        void onAdResized();
    }
}
