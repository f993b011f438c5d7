package com.evdevan.comm.listener;

/**
 * Work to run on an IO thread, with no result.
 */
public interface IOTask {

    void doOnIOThread();
}
