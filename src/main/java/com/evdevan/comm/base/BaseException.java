package com.evdevan.comm.base;

/**
 * A failed request or parse, with the message that tells why.
 */
public class BaseException extends Exception {

    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
