/*
 * Immutable pair of a numeric error code and its text, set once in the constructor and only read
 * afterwards.
 */
package com.renn.sharecomponent;

/**
 * Why a message was not sent: a code (1000 client missing or unsupported, 1001 no appId, 1010 no
 * text, 1020 no thumbnail, 1021 no image, 1022 image file missing, 1030 nothing to show, 1031 no
 * url, 1032 thumbnail too large) and its text.
 */
public class ShareMessageError {

    private final int code;
    private final String message;

    public ShareMessageError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        // Returns the text as given, including null.
        return message;
    }
}
