package com.smaato.sdk.core.log;
// The ad SDK's stand-in for LogDomain.

public enum LogDomain {
    BROWSER
}
