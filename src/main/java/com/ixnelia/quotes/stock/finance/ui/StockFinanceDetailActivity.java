package com.ixnelia.quotes.stock.finance.ui;

import android.content.Context;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;

/**
 * The finance statements of a stock opened from the stock page: FinanceDetailActivity for the
 * stock's name and code and the statement financeType (FinanceTypeMapper.LRB ... CWBL).
 */
public class StockFinanceDetailActivity extends FinanceDetailActivity {

    public static void intentMe(Context context, ItemBaseInfo itemBaseInfo, String financeType) {
        launch(context, itemBaseInfo.m_name, itemBaseInfo.m_itemcode, financeType, "");
    }
}
