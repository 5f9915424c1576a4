package com.smaato.sdk.core.browser;
// The ad SDK's stand-in for a_2.

import android.content.ClipboardManager;

import com.smaato.sdk.core.log.Logger;

public class a_2 {
    public Logger a;
    public BrowserModel b;
    public ClipboardManager e;
}
