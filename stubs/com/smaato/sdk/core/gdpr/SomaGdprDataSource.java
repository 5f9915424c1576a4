package com.smaato.sdk.core.gdpr;
// The ad SDK's stand-in for SomaGdprDataSource.

public class SomaGdprDataSource {
}
