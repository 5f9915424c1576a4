package com.smaato.sdk.core.webview;
// The ad SDK's stand-in for BaseWebViewClient.

public class BaseWebViewClient {
    public interface WebViewClientCallback {
        void onRenderProcessGone();
    }
}
