/*
 * Quick-adapter for BrokerHoldStockListItem rows that passes layout id 0 to BaseQuickAdapter and
 * binds nothing in convert; its protected constructor limits creation to subclasses and this
 * package.
 */
package com.ixnelia.quotes.quotes.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velverio.market.service.market.response.BrokerHoldStockListItem;

public class StockBrokerHoldFenBuListItem2Adapter extends BaseQuickAdapter<BrokerHoldStockListItem, BaseViewHolder> {

    protected StockBrokerHoldFenBuListItem2Adapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, BrokerHoldStockListItem item) {
        // nothing is bound to the item view
    }
}
