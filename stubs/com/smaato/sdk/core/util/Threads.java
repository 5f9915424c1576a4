package com.smaato.sdk.core.util;
// The ad SDK's stand-in for Threads.

import android.os.Handler;

public class Threads {
    /** Runs the task now on the handler's looper thread, else posts it to the handler. */
    public static void ensureInvokedOnHandlerThread(Handler handler, Runnable task) {
        if (handler.getLooper().isCurrentThread()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
