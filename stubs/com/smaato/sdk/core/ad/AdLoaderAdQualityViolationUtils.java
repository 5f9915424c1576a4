package com.smaato.sdk.core.ad;
// The ad SDK's stand-in for AdLoaderAdQualityViolationUtils.

public class AdLoaderAdQualityViolationUtils {
}
