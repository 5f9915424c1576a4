package com.smaato.sdk.core.util;
// The ad SDK's stand-in for Objects.

import com.smaato.sdk.core.util.fi.Consumer;

public class Objects {
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Hands a non-null value to the consumer and skips null. */
    public static <T> void onNotNull(T value, Consumer<T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }
}
