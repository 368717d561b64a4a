package com.drabedor.android.twofa.exceptions;

/**
 * Thrown when the platform is not supported by the SDK.
 */
public class PlatformNotSupportedException extends Exception {

    public PlatformNotSupportedException() {
    }

    public PlatformNotSupportedException(String message) {
        super(message);
    }

    public PlatformNotSupportedException(Throwable cause) {
        super(cause);
    }


    public PlatformNotSupportedException(String message, Throwable cause) {
        super(message, cause);
    }
}
