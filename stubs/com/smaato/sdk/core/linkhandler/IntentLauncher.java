package com.smaato.sdk.core.linkhandler;
// The ad SDK's stand-in for IntentLauncher.

public class IntentLauncher {
}
