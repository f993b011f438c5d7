/*
 * Declares a one-method callback that receives a list of stocks together with security-type and
 * extension-type strings.
 */
package com.velverio.market.service.marketSocketService.callback;

import com.evdevan.comm.service.reportService.stockdata.StockInList;

import java.util.ArrayList;

public interface MyStockListRDSCallBackListener {

    void onMyStockListRDSDataResponse(ArrayList<StockInList> stockInList, String securityType, String extType);
}
