package com.fennoto.module.tradeassets.adapter;

import com.fennoto.module.dataservice.socket.response.TradeHoldStockInfo;

/**
 * One row of the holdings list: the holding it shows.
 */
public class HoldStockItem {
    public TradeHoldStockInfo.Records.RowItem rowItem;

    public HoldStockItem(TradeHoldStockInfo.Records.RowItem rowItem) {
        this.rowItem = rowItem;
    }
}
