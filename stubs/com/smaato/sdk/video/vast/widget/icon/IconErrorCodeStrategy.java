package com.smaato.sdk.video.vast.widget.icon;
// The ad SDK's stand-in for IconErrorCodeStrategy.

public class IconErrorCodeStrategy {
}
