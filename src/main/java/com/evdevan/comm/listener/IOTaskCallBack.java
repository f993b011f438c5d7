package com.evdevan.comm.listener;

/**
 * Work to run on an IO thread; its result is handed to a UITaskCallBack on the main thread.
 */
public interface IOTaskCallBack<T> {

    T doOnIOThread();
}
