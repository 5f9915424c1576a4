package com.smaato.sdk.richmedia.mraid.interactor;
// The ad SDK's stand-in for MraidInteractor.

public interface MraidInteractor {
    interface Callback {
        void processError(String method, String message);

        void processVisibilityParamsCheck();
    }
}
