package com.smaato.sdk.core.ad;
// The ad SDK's stand-in for DiAdLayer.

public class DiAdLayer {
    public static class b_2 {
    }
}
