package com.ixnelia.quotes.quotes.listener;

/**
 * The broker seat list was rebuilt (new queue or style).
 */
public interface OnBrokerageAdapterListener {
    void onUpdateAdapter();
}
