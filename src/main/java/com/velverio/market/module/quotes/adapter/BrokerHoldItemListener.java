/*
 * A callback with two calls: onItemClick receives the selected CommListItemSelectBean, and hide
 * takes no arguments.
 */
package com.velverio.market.module.quotes.adapter;

import com.evdevan.comm.bean.CommListItemSelectBean;

public interface BrokerHoldItemListener {
    public void onItemClick(CommListItemSelectBean item);
    public void hide();
}
