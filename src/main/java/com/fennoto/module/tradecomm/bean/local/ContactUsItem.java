/*
 * Serializable contact row. itemValue is a CharSequence, so it can hold styled text, and it
 * defaults to empty. The no-arg constructor sets itemName to empty; the other constructors store
 * whatever they are given, null included.
 */
package com.fennoto.module.tradecomm.bean.local;

import java.io.Serializable;

public class ContactUsItem implements Serializable {
    public String showTitle;//客服电话
    public String itemName;
    public CharSequence itemValue = "";
    public int itemNameColor;
    public int itemValueColor;
    public String eventCode;
    public boolean isShow = true;

    public ContactUsItem() {
        itemName = "";
    }
    public ContactUsItem(String itemName) {
        this.itemName = itemName;
    }
    public ContactUsItem(String itemName, CharSequence itemValue) {
        this.itemName = itemName;
        this.itemValue = itemValue;
    }
}
