package com.smaato.sdk.core.rawresourceloader;
// The ad SDK's stand-in for RawResourceLoader.

public class RawResourceLoader {
}
