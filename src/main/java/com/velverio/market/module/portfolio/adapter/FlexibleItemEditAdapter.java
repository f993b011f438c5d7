package com.velverio.market.module.portfolio.adapter;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import unnamed.AdapterItem;

/**
 * The flexible adapter of the sectioned market lists; listeners is the owner that implements the
 * adapter's listener interfaces (item click and the like).
 */
public class FlexibleItemEditAdapter extends FlexibleAdapter<AdapterItem> {

    public FlexibleItemEditAdapter(List<AdapterItem> items, Object listeners) {
        super(items, listeners);
    }
}
