package com.smaato.sdk.core.tracker;
// The ad SDK's stand-in for ImpressionDetector.

public interface ImpressionDetector {
    interface Callback {
        void onImpressionStateDetected();
    }
}
