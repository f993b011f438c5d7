/*
 * Wraps the list of WarrantItemBean objects passed to the constructor; the getter returns that
 * same reference, and no setter exists to replace it.
 */
package com.velverio.market.module.base.event;

import com.velverio.market.module.quotes.bean.WarrantItemBean;

import java.util.ArrayList;

public class WarrantItemDataEvent {
	private ArrayList<WarrantItemBean> warrantItemBeans;
	
    public WarrantItemDataEvent(ArrayList<WarrantItemBean> warrantItemBeans) {
        this.warrantItemBeans = warrantItemBeans;
    }
    
    public ArrayList<WarrantItemBean> getWarrantItemBeans() {
        return warrantItemBeans;
    }
}
