package com.velverio.market.module.quotes.bean;

/** One warrant or CBBC of a list: its code and name, last price and change percent. */
public class WarrantItemBean {
    public String code;
    public String name;
    public String price;
    public String zdf;
}
