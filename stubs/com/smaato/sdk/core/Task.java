package com.smaato.sdk.core;
// The ad SDK's stand-in for Task.

public interface Task {
    void cancel();
}
