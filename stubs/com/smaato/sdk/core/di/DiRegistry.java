package com.smaato.sdk.core.di;
// The ad SDK's stand-in for DiRegistry.

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiRegistry {
    /** Keyed by the list (name, type); an unnamed entry has a null name. */
    private final Map<List<Object>, ClassFactory<?>> factories = new HashMap<>();

    public static DiRegistry of(Consumer<DiRegistry> consumer) {
        DiRegistry registry = new DiRegistry();
        consumer.accept(registry);
        return registry;
    }

    public <T> void registerFactory(Class<T> type, ClassFactory<T> factory) {
        registerFactory(null, type, factory);
    }

    public <T> void registerFactory(String name, Class<T> type, ClassFactory<T> factory) {
        factories.put(Arrays.asList(name, type), factory);
    }

    public <T> void registerSingletonFactory(Class<T> type, ClassFactory<T> factory) {
        registerSingletonFactory(null, type, factory);
    }

    /** The first get builds the instance, and later gets return that same one. */
    public <T> void registerSingletonFactory(String name, Class<T> type, ClassFactory<T> factory) {
        registerFactory(name, type, new ClassFactory<T>() {
            private T instance;

            @Override
            public T get(DiRegistry registry) {
                if (instance == null) {
                    instance = factory.get(registry);
                }
                return instance;
            }
        });
    }

    public void addFrom(DiRegistry other) {
        factories.putAll(other.factories);
    }

    public <T> T get(Class<T> type) {
        return get(null, type);
    }

    /** Builds through the factory registered under exactly this name and type, or gives null. */
    public <T> T get(String name, Class<T> type) {
        ClassFactory<?> factory = factories.get(Arrays.asList(name, type));
        return factory == null ? null : type.cast(factory.get(this));
    }
}
