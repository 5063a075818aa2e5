package com.amplitude.api;

// Stand-in for the Amplitude analytics SDK entry point (com.amplitude:android-sdk, not served).
public final class Amplitude {
    private static final AmplitudeClient instance = new AmplitudeClient();

    private Amplitude() {}

    public static AmplitudeClient getInstance() {
        return instance;
    }
}
