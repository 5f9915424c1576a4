package com.smaato.sdk.core.di;
// The ad SDK's stand-in for ClassFactory.

public interface ClassFactory<T> {
    T get(DiRegistry registry);
}
