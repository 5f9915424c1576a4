package com.smaato.sdk.core.ad;
// The ad SDK's stand-in for RewardedAdPresenter.

public interface RewardedAdPresenter extends AdPresenter {
    void onCloseClicked();
}
