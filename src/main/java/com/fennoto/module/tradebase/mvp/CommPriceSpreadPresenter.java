/*
 * Turns a price string and a market code into the next price one tick up or down, returned as a
 * formatted string. getSpreadAdd and getSpreadSub go through addPrice and subPrice to step. step
 * asks getSpreadForMarket for the tick, which chooses the Hong Kong, A-share, US or fallback rule
 * by market code, and the US rule splits into options and stocks. step then adds or subtracts in
 * BigDecimal, raises the result to at least one tick and rounds it to the tick's decimals, keeping
 * at least three for Hong Kong and two elsewhere.
 */
package com.fennoto.module.tradebase.mvp;

import android.text.TextUtils;

import com.fennoto.module.dataservice.http.response.StockQuotationInfo;
import com.fennoto.module.tradebase.utils.USAOptionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import unnamed.MarketCodes;

/**
 * Price steps of the common broker, by the exchanges' tick tables: Hong Kong's spread table, one
 * cent for A shares and for US stocks from one dollar (0.0001 below), US options 0.01 below three
 * dollars and 0.05 from there. A step up uses the tick of the band the price starts in, a step down
 * the tick of the band below a band edge, so 10.00 goes up to 10.02 and down to 9.99.
 */
public class CommPriceSpreadPresenter extends BasePriceSpreadPresenter {
    /** Hong Kong's spread table: band upper edges and their ticks. */
    static final double[] HK_EDGES = {0.25, 0.5, 10, 20, 100, 200, 500, 1000, 2000, 5000, Double.MAX_VALUE};
    /**
     * HK_TICKS[i] is the tick for prices up to HK_EDGES[i], so both arrays must keep the same
     * length; the last edge is Double.MAX_VALUE, so every finite price finds a band.
     */
    static final double[] HK_TICKS = {0.001, 0.005, 0.01, 0.02, 0.05, 0.1, 0.2, 0.5, 1, 2, 5};

    @Override
    public String getSpreadAdd(String price, String marketCodeCms, StockQuotationInfo quoteInfo) {
        return addPrice(price, marketCodeCms, quoteInfo);
    }

    @Override
    public String getSpreadSub(String price, String marketCodeCms, StockQuotationInfo quoteInfo) {
        return subPrice(price, marketCodeCms, quoteInfo);
    }

    @Override
    public double getSpreadForMarket(String addOrSub, String price, String marketCodeCms, StockQuotationInfo quoteInfo) {
        // An unparsable price arrives here as 0, which falls in the lowest band of every market.
        double value = parse(price);
        if (TextUtils.equals(marketCodeCms, MarketCodes.HK)) {
            return getPriceSpreadForHK(addOrSub, value, marketCodeCms, quoteInfo);
        } else if (TextUtils.equals(marketCodeCms, MarketCodes.ZHT)) {
            return getPriceSpreadForChina(addOrSub, value, marketCodeCms, quoteInfo);
        } else if (TextUtils.equals(marketCodeCms, MarketCodes.USA) || USAOptionUtils.INSTANCE.isUSAOption(marketCodeCms)) {
            return getPriceSpreadForUSA(addOrSub, value, marketCodeCms, quoteInfo);
        }
        return getPriceSpreadForOther(addOrSub, value, marketCodeCms, quoteInfo);
    }

    @Override
    public double getPriceSpreadForHK(String addOrSub, double price, String marketCodeCms, StockQuotationInfo quoteInfo) {
        boolean up = "add".equals(addOrSub);
        for (int i = 0; i < HK_EDGES.length; i++) {
            // Up compares with < and down with <=, so a price sitting on an edge takes the band
            // above when going up and the band below when going down: at 0.5, up takes 0.01 and
            // gives 0.510, while down takes 0.005 and gives 0.495.
            if (up ? price < HK_EDGES[i] : price <= HK_EDGES[i]) {
                return HK_TICKS[i];
            }
        }
        // Reached only for NaN or infinity, which fail every comparison, so these get the top tick
        // of 5.
        return HK_TICKS[HK_TICKS.length - 1];
    }

    @Override
    public double getPriceSpreadForChina(String addOrSub, double price, String marketCodeCms, StockQuotationInfo quoteInfo) {
        return 0.01;
    }

    @Override
    public double getPriceSpreadForUSAOption(String addOrSub, double price, String marketCodeCms, StockQuotationInfo quoteInfo) {
        boolean up = "add".equals(addOrSub);
        // At exactly 3.00, up takes 0.05 and gives 3.05, while down takes 0.01 and gives 2.99.
        return (up ? price < 3 : price <= 3) ? 0.01 : 0.05;
    }

    @Override
    public double getPriceSpreadForUSANormal(String addOrSub, double price, String marketCodeCms, StockQuotationInfo quoteInfo) {
        boolean up = "add".equals(addOrSub);
        // At exactly 1.00, up gives 1.01, while down takes 0.0001 and gives 0.9999, since the four
        // decimals of that tick raise the kept scale above two.
        return (up ? price < 1 : price <= 1) ? 0.0001 : 0.01;
    }

    @Override
    public double getPriceSpreadForUSA(String addOrSub, double price, String marketCodeCms, StockQuotationInfo quoteInfo) {
        return USAOptionUtils.INSTANCE.isUSAOption(marketCodeCms)
                ? getPriceSpreadForUSAOption(addOrSub, price, marketCodeCms, quoteInfo)
                : getPriceSpreadForUSANormal(addOrSub, price, marketCodeCms, quoteInfo);
    }

    @Override
    public double getPriceSpreadForOther(String addOrSub, double price, String marketCodeCms, StockQuotationInfo quoteInfo) {
        return 0.01;
    }

    @Override
    public String addPrice(String price, String marketCodeCms, StockQuotationInfo quoteInfo) {
        return step("add", price, marketCodeCms, quoteInfo);
    }

    /** A step down stops at one tick above zero. */
    @Override
    public String subPrice(String price, String marketCodeCms, StockQuotationInfo quoteInfo) {
        return step("sub", price, marketCodeCms, quoteInfo);
    }

    @Override
    public int getPriceDecimals(double spread, String marketCodeCms, StockQuotationInfo quoteInfo) {
        // The scale of the tick with its trailing zeros stripped is its count of decimal places:
        // 0.005 gives 3, 0.01 gives 2 and 5.0 gives 0. The max keeps the result from going
        // negative for a whole tick such as 10, which strips to 1E+1 with scale -1.
        return Math.max(0, BigDecimal.valueOf(spread).stripTrailingZeros().scale());
    }

    String step(String addOrSub, String price, String marketCodeCms, StockQuotationInfo quoteInfo) {
        double spread = getSpreadForMarket(addOrSub, price, marketCodeCms, quoteInfo);
        // BigDecimal.valueOf uses the double's shortest decimal string, so a tick of 0.01 is
        // exactly 0.01 and a sum such as 0.1 plus 0.02 carries no binary error.
        BigDecimal tick = BigDecimal.valueOf(spread);
        BigDecimal value = BigDecimal.valueOf(parse(price));
        BigDecimal next = "add".equals(addOrSub) ? value.add(tick) : value.subtract(tick);
        // A result below one tick is raised to the tick: an A-share price of 0.01 stepped down
        // gives 0 and is returned as 0.01, and an empty price stepped down also lands on one tick.
        if (next.compareTo(tick) < 0) {
            next = tick;
        }
        int decimals = Math.max(getPriceDecimals(spread, marketCodeCms, quoteInfo), TextUtils.equals(marketCodeCms, MarketCodes.HK) ? 3 : 2);
        // HALF_UP matters only when the typed price has more decimals than are kept: Hong Kong
        // 1.2345 stepped up by 0.01 is 1.2445, shown as 1.245.
        return next.setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    static double parse(String price) {
        try {
            // A null price throws NullPointerException and a blank or non-numeric one throws
            // NumberFormatException; both are RuntimeExceptions, so either gives 0.
            return Double.parseDouble(price.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
