package com.smaato.sdk.core.linkhandler;
// The ad SDK's stand-in for ActivityQueries.

public class ActivityQueries {
}
