package com.smaato.sdk.core.ad;
// The ad SDK's stand-in for InterstitialAdPresenter.

public interface InterstitialAdPresenter extends AdPresenter {
    void onError();
}
