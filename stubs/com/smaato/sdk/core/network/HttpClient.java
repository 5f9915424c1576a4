package com.smaato.sdk.core.network;
// The ad SDK's stand-in for HttpClient.

public class HttpClient {
}
