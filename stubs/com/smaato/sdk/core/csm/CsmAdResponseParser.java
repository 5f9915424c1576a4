package com.smaato.sdk.core.csm;
// The ad SDK's stand-in for CsmAdResponseParser.

public class CsmAdResponseParser {
}
