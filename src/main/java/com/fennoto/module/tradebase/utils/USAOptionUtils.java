package com.fennoto.module.tradebase.utils;

import android.text.TextUtils;

import com.fennoto.module.dataservice.http.response.StockQuotationInfo;

/**
 * US option orders: an option's market code, and the underlying and the expiry/strike that its
 * order row shows in place of the name and code.
 */
public class USAOptionUtils {
    public static final USAOptionUtils INSTANCE = new USAOptionUtils();
    /** Market code of US options on the trade server. */
    public static final String MARKET_CODE = "USOPT";

    public boolean isUSAOption(String marketCode) {
        return TextUtils.equals(MARKET_CODE, marketCode);
    }

    /** The underlying of the option: its name up to the first space ("AAPL 240119 150.00C" gives "AAPL"). */
    public String getOptionLinkStock(StockQuotationInfo quote) {
        String name = quote == null || quote.stockName == null ? "" : quote.stockName.trim();
        int space = name.indexOf(' ');
        return space < 0 ? name : name.substring(0, space);
    }

    /** The expiry and strike of the option: its name after the first space. */
    public String getOptionDatePrice(StockQuotationInfo quote) {
        String name = quote == null || quote.stockName == null ? "" : quote.stockName.trim();
        int space = name.indexOf(' ');
        return space < 0 ? "" : name.substring(space + 1).trim();
    }
}
