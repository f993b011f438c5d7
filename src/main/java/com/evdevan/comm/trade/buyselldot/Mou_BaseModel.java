/*
 * Serializable base carrying a result flag and an error message for the trade models.
 */
package com.evdevan.comm.trade.buyselldot;

import java.io.Serializable;

public class Mou_BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;
    public String result; //成功失败标识
    public String errMsg;

}
