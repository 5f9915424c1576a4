package com.smaato.sdk.core.webview;
// The ad SDK's stand-in for BaseWebChromeClient.

public class BaseWebChromeClient {
}
