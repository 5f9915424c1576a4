package com.smaato.sdk.video.vast.parser;
// The ad SDK's stand-in for ParseError.

public class ParseError {
}
