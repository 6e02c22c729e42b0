/*
 * Generic server answer that Gson fills: a success flag, a message and data of the declared type
 * T.
 */
package com.evdazo.f3.android.corea.entity;

public class Response4Java<T> {
    private boolean success;
    private String message;
    private T data;

    public boolean success() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
