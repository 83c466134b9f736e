/*
 * NO_WRAP keeps the output on one line, with no inserted line breaks.
 */
package com.quavetor.util;

import android.util.Base64;

/**
 * Encodes the bytes of an uploaded picture as the BASE64 text the upload endpoint takes.
 */
public class BASE64Encoder {

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
