package com.smaato.sdk.core.network.interceptors;
// The ad SDK's stand-in for ApiCallInterceptor.

public class ApiCallInterceptor {
}
