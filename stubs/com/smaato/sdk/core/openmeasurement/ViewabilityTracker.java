package com.smaato.sdk.core.openmeasurement;
// The ad SDK's stand-in for ViewabilityTracker.

public interface ViewabilityTracker {
    void trackLoaded();

    void stopTracking();
}
