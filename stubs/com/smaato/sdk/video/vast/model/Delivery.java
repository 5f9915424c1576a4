package com.smaato.sdk.video.vast.model;
// The ad SDK's stand-in for Delivery.

public class Delivery {
}
