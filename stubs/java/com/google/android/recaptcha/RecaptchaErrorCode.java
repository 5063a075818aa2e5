package com.google.android.recaptcha;

// Stand-in for the reCAPTCHA SDK's error codes (com.google.android.recaptcha, not served).
public enum RecaptchaErrorCode {
    UNKNOWN_ERROR(0),
    NETWORK_ERROR(1),
    INVALID_SITEKEY(2);

    private final int errorCode;

    RecaptchaErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
