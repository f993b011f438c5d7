/*
 * Declares the callback through which a market-data response is handed to its listener.
 */
package com.velverio.market.service.marketSocketService.callback;

import com.evdevan.comm.service.reportService.response.ResponseBlockSortInfo;
import com.evdevan.comm.service.reportService.stockdata.BlockSort;
import com.evdevan.comm.service.reportService.stockdata.SelfMarketIndex;
import com.evdevan.comm.service.reportService.stockdata.StockInList;

import java.util.ArrayList;

public interface MarketCallBackListener {



    /**
     * Receives the sorted block list, the stocks in the list, the block info, a class name and the
     * self-market index entries together in one call.
     */
    void onRDSMarketDataResponse(ArrayList<BlockSort> sortArrayList, ArrayList<StockInList> stockInList, ResponseBlockSortInfo blockInfo, String className, ArrayList<SelfMarketIndex> selfMarketIndexs);
}
