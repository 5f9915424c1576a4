package com.smaato.sdk.core.appbgdetection;
// The ad SDK's stand-in for AppBackgroundAwareHandler.

public class AppBackgroundAwareHandler {
}
