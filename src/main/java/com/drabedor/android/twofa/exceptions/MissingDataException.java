package com.drabedor.android.twofa.exceptions;

/**
 * Thrown when data the SDK needs is missing or malformed; the code (for example "MK102") names the
 * first missing field.
 */
public class MissingDataException extends Exception {
    public final String errorCode;
    public final String errorMessage;

    public MissingDataException(String errorCode, String errorMessage) {
        // getMessage joins the parts as "MK102: text", while the fields keep code and message
        // separate.
        super(errorCode + ": " + errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
