package com.evdevan.comm.listener;

/**
 * Result of an asynchronous call: the data, or an error code with a message.
 */
public interface CallBack<T> {

    void onSuccess(T data);

    void onError(String errorCode, String errorMsg);
}
