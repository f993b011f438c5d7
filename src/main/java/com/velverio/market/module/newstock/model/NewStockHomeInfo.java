package com.velverio.market.module.newstock.model;

import java.io.Serializable;

/**
 * A new stock as the IPO home counts list it: its code and name.
 */
public class NewStockHomeInfo implements Serializable {
    public String code;
    public String name;
}
