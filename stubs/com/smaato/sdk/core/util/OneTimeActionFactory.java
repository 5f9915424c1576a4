package com.smaato.sdk.core.util;
// The ad SDK's stand-in for OneTimeActionFactory.

public class OneTimeActionFactory {
}
