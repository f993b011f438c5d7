/*
 * Wraps the list of CBBCItemBean objects passed to the constructor; the getter returns that same
 * list reference, so changes to it are seen by every holder.
 */
package com.velverio.market.module.base.event;

import com.velverio.market.module.quotes.bean.CBBCItemBean;

import java.util.ArrayList;

public class CBBCItemDataEvent {
    private ArrayList<CBBCItemBean> cbbcItemBeans;

    public CBBCItemDataEvent(ArrayList<CBBCItemBean> cbbcItemBeans) {
        this.cbbcItemBeans = cbbcItemBeans;
    }

    public ArrayList<CBBCItemBean> getCbbcItemBeans() {
        return cbbcItemBeans;
    }
}
