package com.smaato.sdk.image.ad;
// The ad SDK's stand-in for ImageAdInteractor.

public interface ImageAdInteractor {
    interface Callback {
        void onImpressionTriggered();
    }
}
