package com.smaato.sdk.core.network.simplehttp;
// The ad SDK's stand-in for SimpleHttpClient.

public class SimpleHttpClient {
}
