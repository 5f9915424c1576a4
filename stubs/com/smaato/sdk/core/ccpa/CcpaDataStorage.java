package com.smaato.sdk.core.ccpa;
// The ad SDK's stand-in for CcpaDataStorage.

public class CcpaDataStorage {
}
