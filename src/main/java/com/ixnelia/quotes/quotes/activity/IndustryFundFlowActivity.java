package com.ixnelia.quotes.quotes.activity;

import com.velverio.market.module.base.ui.MarketBaseActivity;

/**
 * The industry fund-flow page (northbound/southbound money by industry). Its list rows
 * (ResponseMoneyChart.NorthSouthIndustryVosBean) sort by the column and direction chosen here.
 */
public class IndustryFundFlowActivity extends MarketBaseActivity {

    /** Sort direction: 1 ascending, -1 descending, 0 as received. */
    public static int sortDirection = 0;

    /** Sort column: 1 net inflow, 2 price change percent. */
    public static int sortColumn = 0;
}
