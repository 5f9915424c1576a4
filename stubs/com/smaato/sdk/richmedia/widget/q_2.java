package com.smaato.sdk.richmedia.widget;
// The ad SDK's stand-in for q_2.

public class q_2 {
    public static int b;
}
