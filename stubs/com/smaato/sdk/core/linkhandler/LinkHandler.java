package com.smaato.sdk.core.linkhandler;
// The ad SDK's stand-in for LinkHandler.

public class LinkHandler {
}
