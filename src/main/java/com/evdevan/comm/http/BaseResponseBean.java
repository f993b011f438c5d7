package com.evdevan.comm.http;

import java.io.Serializable;

/**
 * Base of the beans that the app's HTTP answers are parsed into: every answer carries "result"
 * (1: success, else an error code such as -1000 for an expired session) and "msg".
 */
public class BaseResponseBean implements Serializable {

    public int result;
    public String msg;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
