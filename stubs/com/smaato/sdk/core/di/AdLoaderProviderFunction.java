package com.smaato.sdk.core.di;
// The ad SDK's stand-in for AdLoaderProviderFunction.

public class AdLoaderProviderFunction {
}
