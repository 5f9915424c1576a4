package com.smaato.sdk.image.ui;
// The ad SDK's stand-in for StaticImageAdContentView.

public class StaticImageAdContentView {
    /** Empty: the real view drives its own progress bar. */
    public void showProgressIndicator(boolean show) {
    }
}
