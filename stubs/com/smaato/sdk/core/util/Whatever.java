package com.smaato.sdk.core.util;
// The ad SDK's stand-in for Whatever.

public enum Whatever {
    INSTANCE
}
