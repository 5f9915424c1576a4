package com.smaato.sdk.core.util.fi;
// The ad SDK's stand-in for Consumer.

public interface Consumer<T> {
    void accept(T t);
}
