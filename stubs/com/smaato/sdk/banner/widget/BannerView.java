package com.smaato.sdk.banner.widget;
// The ad SDK's stand-in for BannerView.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public final Handler b = new Handler(Looper.getMainLooper());

    public BannerView(Context context) {
        super(context);
    }

    /** Empty: the real view tells its listener of the error. */
    public void d(BannerError error) {
    }

    public void destroy() {
        removeAllViews();
    }
}
