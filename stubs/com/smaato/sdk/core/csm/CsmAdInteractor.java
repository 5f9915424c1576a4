package com.smaato.sdk.core.csm;
// The ad SDK's stand-in for CsmAdInteractor.

public interface CsmAdInteractor {
    interface Callback {
        void onImpressionTriggered();
    }
}
