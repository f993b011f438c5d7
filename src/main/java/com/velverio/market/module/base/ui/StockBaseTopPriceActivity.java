package com.velverio.market.module.base.ui;

import android.view.View;
import android.widget.TextView;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;

/**
 * Base of the pages about one stock that show the stock above their content: initTopPriceView
 * names the stock (name and code) in the page's top bar. Its rows that scroll sideways follow the
 * touched row as in MarketBaseActivity.
 */
public class StockBaseTopPriceActivity extends MarketBaseActivity {

    protected ItemBaseInfo topPriceStock;

    public void initTopPriceView(View topPriceView, ItemBaseInfo stock) {
        topPriceStock = stock;
        if (stock != null && topPriceView instanceof TextView) {
            ((TextView) topPriceView).setText(stock.m_name + " " + stock.m_itemcode);
        }
    }
}
