/*
 * Wraps the list of JNZDataItemBean objects passed to the constructor and returns it by reference
 * from getWarrantItemBeans; with no setter, the reference never changes after construction.
 */
package com.velverio.market.module.base.event;

import com.velverio.market.module.quotes.bean.JNZDataItemBean;

import java.util.ArrayList;

public class JNZItemDataEvent {
	private ArrayList<JNZDataItemBean> warrantItemBeans;
	
    public JNZItemDataEvent(ArrayList<JNZDataItemBean> warrantItemBeans) {
        this.warrantItemBeans = warrantItemBeans;
    }
    
    public ArrayList<JNZDataItemBean> getWarrantItemBeans() {
        return warrantItemBeans;
    }
}
