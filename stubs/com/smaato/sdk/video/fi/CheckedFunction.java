package com.smaato.sdk.video.fi;
// The ad SDK's stand-in for CheckedFunction.

public interface CheckedFunction<T, R> {
}
