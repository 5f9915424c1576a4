package com.smaato.sdk.core.gdpr;
// The ad SDK's stand-in for IabCmpV2DataStorage.

public class IabCmpV2DataStorage {
}
