package com.smaato.sdk.richmedia.widget;
// The ad SDK's stand-in for RichMediaWebView.

public interface RichMediaWebView {
    interface Callback {
        void onAdViolation(String type, String detail);
    }
}
