package com.smaato.sdk.core.ub;
// The ad SDK's stand-in for UbCache.

public class UbCache {
}
