package com.smaato.sdk.video.vast.widget.element;
// The ad SDK's stand-in for VastElementPresenter.

public interface VastElementPresenter {
    interface Listener {
        void onRenderProcessGone();
    }
}
