/*
 * Declares the price-spread operations that concrete presenters must supply. The String-based
 * methods take a price as text and return text. The per-market helpers take a numeric price plus
 * an addOrSub selector and return a Double. getPriceDecimals turns a spread into a decimal count.
 * No behaviour is defined here, so the order in which these methods call each other is left to
 * each subclass.
 */
package com.fennoto.module.tradebase.mvp

import com.fennoto.module.dataservice.http.response.StockQuotationInfo

/**
 * Stateless contract: every method receives the market code and a nullable quote, so
 * implementations must handle a missing StockQuotationInfo themselves.
 */
abstract class BasePriceSpreadPresenter {
    /**
     * 点差加减
     */
    abstract fun getSpreadAdd(price: String, marketCodeCms: String, quoteInfo: StockQuotationInfo?): String

    /**
     * 点差减减
     */
    abstract fun getSpreadSub(price: String, marketCodeCms: String, quoteInfo: StockQuotationInfo?): String

    /**
     * This is the only per-market method that takes the price as a String. The accepted addOrSub
     * values are not fixed here, so callers and implementations must agree on them.
     */
    abstract fun getSpreadForMarket(addOrSub: String, price: String, marketCodeCms: String, quoteInfo: StockQuotationInfo?): Double

    /**
     * 港股的点差处理
     */
    abstract fun getPriceSpreadForHK(addOrSub: String, price: Double, marketCodeCms: String, quoteInfo: StockQuotationInfo?): Double


    /**
     * 中国
     */
    abstract fun getPriceSpreadForChina(addOrSub: String, price: Double, marketCodeCms: String, quoteInfo: StockQuotationInfo?): Double

    /**
     * 獲取美股期权
     */
    abstract fun getPriceSpreadForUSAOption(addOrSub: String, price: Double, marketCodeCms: String, quoteInfo: StockQuotationInfo?): Double


    /**
     * 獲取美股非期權
     */
    abstract fun getPriceSpreadForUSANormal(addOrSub: String, price: Double, marketCodeCms: String, quoteInfo: StockQuotationInfo?): Double

    /**
     * 美股的点差处理
     */
    abstract fun getPriceSpreadForUSA(addOrSub: String, price: Double, marketCodeCms: String, quoteInfo: StockQuotationInfo?): Double

    abstract fun getPriceSpreadForOther(addOrSub: String, price: Double, marketCodeCms: String, quoteInfo: StockQuotationInfo?): Double

    /**
     * Returns a String like getSpreadAdd; how the two differ is left to implementations.
     */
    abstract fun addPrice(price: String, marketCodeCms: String, quoteInfo: StockQuotationInfo?): String

    abstract fun subPrice(price: String, marketCodeCms: String, quoteInfo: StockQuotationInfo?): String

    /**
     * Takes the spread as a Double and returns an Int number of decimal places for the given
     * market and quote.
     */
    abstract fun getPriceDecimals(spread: Double, marketCodeCms: String, quoteInfo: StockQuotationInfo?): Int

}
