package com.smaato.sdk.core.tracker;
// The ad SDK's stand-in for VisibilityTrackerListener.

public interface VisibilityTrackerListener {
    void onVisibilityHappen();
}
