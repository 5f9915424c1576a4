package com.smaato.sdk.core.util.notifier;
// The ad SDK's stand-in for Timer.

public interface Timer {
    interface Listener {
        void onTimePassed();
    }
}
