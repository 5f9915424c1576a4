package com.smaato.sdk.core.api;
// The ad SDK's stand-in for ApiParams.

public class ApiParams {
}
