/*
 * Serializable message that carries only an int position, set in the constructor.
 */
package com.evdevan.comm.bean;

import java.io.Serializable;

public class OnGotoStockMainPageEvent implements Serializable {
    public OnGotoStockMainPageEvent(int position) {
        this.position = position;
    }

    public int position;
}
