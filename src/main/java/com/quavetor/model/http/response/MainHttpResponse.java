/*
 * Carries a response's code, message and payload of type T; the private fields have no setters or
 * constructor, so they are filled by reflection.
 */
package com.quavetor.model.http.response;

/**
 * The envelope of every backend answer: code 200 means success and data holds the result;
 * any other code is a failure whose message is shown to the user.
 */
public class MainHttpResponse<T> {

    /**
     * The code value that getCode is compared against.
     */
    public static final int SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
