package com.smaato.sdk.core.browser;
// The ad SDK's stand-in for BrowserModel.

import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.smaato.sdk.core.log.Logger;

public class BrowserModel {
    public Logger a;
    public CookieSyncManager d;
    public WebView e;
    /** The loaded URL. */
    public String g;

    public interface Callback {
        void onRenderProcessGone();
    }
}
