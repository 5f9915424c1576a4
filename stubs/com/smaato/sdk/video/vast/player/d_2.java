package com.smaato.sdk.video.vast.player;
// The ad SDK's stand-in for d_2.

import android.view.Surface;

import java.util.HashSet;
import java.util.Set;

public class d_2 {
    public VideoPlayer a;
    /** May be null. */
    public Surface g;
    /** The player's listeners. */
    public final Set<Object> i = new HashSet<>();

    /** Empty: the real one stops its progress timer. */
    public void a() {
    }
}
