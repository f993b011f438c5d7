package com.ixnelia.quotes.quotes.activity;

import com.velverio.market.module.base.ui.MarketBaseActivity;

/**
 * The industry money-trend list. Its rows (ResponseMoneyTrendList.ListBean) sort by the column
 * and direction chosen here.
 */
public class IndustryListActivity extends MarketBaseActivity {

    /** Sort direction: 1 ascending, -1 descending, 0 as received. */
    public static int sortDirection = 0;

    /** Sort column: 1 net inflow, 2 change percent. */
    public static int sortColumn = 0;
}
