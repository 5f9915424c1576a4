package com.smaato.sdk.banner.widget;
// The ad SDK's stand-in for BannerError.

public enum BannerError {
    AD_UNLOADED
}
