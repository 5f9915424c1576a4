package com.smaato.sdk.core.ad;
// The ad SDK's stand-in for RequestInfoMapper.

public class RequestInfoMapper {
}
