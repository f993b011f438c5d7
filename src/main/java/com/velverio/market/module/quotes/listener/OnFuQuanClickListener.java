package com.velverio.market.module.quotes.listener;

/**
 * The K-line price adjustment was chosen: 0 none, 1 forward, 2 backward.
 */
public interface OnFuQuanClickListener {
    void onFuQuanClick(int fuQuanType);
}
