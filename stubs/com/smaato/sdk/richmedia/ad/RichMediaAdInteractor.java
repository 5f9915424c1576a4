package com.smaato.sdk.richmedia.ad;
// The ad SDK's stand-in for RichMediaAdInteractor.

public interface RichMediaAdInteractor {
    interface Callback {
        void onImpressionTriggered();
    }
}
