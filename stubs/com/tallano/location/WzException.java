// Stand-in for part of the location SDK (com.tallano.location), missing here: why a location could not be had.
package com.tallano.location;

public class WzException extends Exception {
    private final int errorCode;
    private final String errorMessage;

    public WzException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
