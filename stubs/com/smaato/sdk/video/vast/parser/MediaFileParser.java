package com.smaato.sdk.video.vast.parser;
// The ad SDK's stand-in for MediaFileParser.

import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.model.Delivery;

public class MediaFileParser {
    public static CheckedFunction<String, Delivery> a;
}
