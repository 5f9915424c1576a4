package com.smaato.sdk.core.ad;
// The ad SDK's stand-in for AdPresenter.

public interface AdPresenter {
    void release();
}
