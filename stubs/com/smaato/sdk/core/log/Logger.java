package com.smaato.sdk.core.log;
// The ad SDK's stand-in for Logger.

import android.util.Log;

public class Logger {
    public void debug(LogDomain domain, String message) {
        Log.d(domain.name(), message);
    }

    public void error(LogDomain domain, String message) {
        Log.e(domain.name(), message);
    }
}
