package com.smaato.sdk.core.ad;
// The ad SDK's stand-in for AdLoader.

import com.smaato.sdk.core.Task;

public class AdLoader {
    public static class d_2 {
        /** The running load. */
        public Task a;
    }
}
