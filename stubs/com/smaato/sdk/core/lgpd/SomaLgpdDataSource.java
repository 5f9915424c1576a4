package com.smaato.sdk.core.lgpd;
// The ad SDK's stand-in for SomaLgpdDataSource.

public class SomaLgpdDataSource {
}
