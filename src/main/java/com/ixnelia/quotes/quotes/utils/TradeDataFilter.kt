/*
 * Decides whether a pushed order-book tick or trade tick passes the user's filter settings in a
 * TradeTickSelectBean, returning true to keep it. Both filter methods apply the same sequence of
 * optional checks: time window, price range, trade side, volume range and turnover range. They
 * return false at the first check that fails. Only filterOrderTickData adds the senior checks on
 * bid/ask level or on a percentage band around xj. Times are parsed by a shared HHmmss formatter
 * set to GMT+8.
 */
package com.ixnelia.quotes.quotes.utils

import android.annotation.SuppressLint

import com.evdevan.comm.service.reportService.stockdata.StPushFullTickHKOrder
import com.evdevan.comm.service.reportService.stockdata.StPushTradeTick
import com.ixnelia.quotes.quotes.bean.TradeTickSelectBean

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import unnamed.AppLogger

@SuppressLint("SimpleDateFormat")
object TradeDataFilter {

    /**
     * Inside the inner apply, timeZone resolves to the formatter's own property, so GMT+8 is set
     * on the formatter.
     */
    private val timeFormat = SimpleDateFormat("HHmmss", java.util.Locale.getDefault()).apply {
        //设置时区
        TimeZone.getTimeZone("GMT+8")
            .apply {
                timeZone = this
            }
    }

    /**
     * Both ends are inclusive, and a null end means 235959, the end of the day. Any parse failure
     * or exception counts as out of range, so the tick is rejected.
     */
    private fun isInTimeRange(dataTime: String, start: String, end: String?): Boolean {
        try {
            val dataTimeDate = parseTime(dataTime) ?: return false
            val startDate = parseTime(start) ?: return false
            val endDate = end?.let { parseTime(it) } ?: parseTime("235959")
            return dataTimeDate >= startDate && dataTimeDate <= endDate
        } catch (e: Exception) {
            return false
        }
    }

    private fun parseTime(timeStr: String): Date? {
        return timeFormat.parse(timeStr) ?: run {
            AppLogger.log("Invalid time format: ", timeStr)
            null
        }
    }

    //买卖盘
    fun filterOrderTickData(
        data: StPushFullTickHKOrder,
        xj: Float,
        bean: TradeTickSelectBean?
    ): Boolean {
        // With no filter settings, every tick is kept.
        if (bean == null) {
            return true
        }
        
        val brokerCode = data.brokerCode.toString()
        val price = data.fPrice
        val amount = data.nVolume
        // Turnover, used by the minCje and maxCje checks.
        val total = price * amount
        
        bean.brokerCodeMap?.let {
        }
        
        // The window applies only when startTime is set; an endTime without a startTime is
        // ignored.
        bean.startTime?.let { startTime ->
            if (!isInTimeRange(data.time.toString(), startTime, bean.endTime)) {
                return false
            }
        }
        
        bean.minPrice?.let { minPrice ->
            if (price < minPrice.toFloat()) {
                return false
            }
        }
        
        bean.maxPrice?.let { maxPrice ->
            if (price > maxPrice.toFloat()) {
                return false
            }
        }
        
        
        //买卖盘
        
        
        if (bean.tradeType.isNotEmpty()) {
            // tradeType is matched against the decimal string of bitBidAskOrder, so it must be
            // written exactly as that number, e.g. "1". An empty tradeType skips this check.
            val isEqual = data.bitBidAskOrder.toString() == bean.tradeType
            if (!isEqual) return false
        }
        
        bean.minCjl?.let { minCjl ->
            if (amount < minCjl.toFloat()) {
                return false
            }
        }
        
        bean.maxCjl?.let { maxCjl ->
            if (amount > maxCjl.toFloat()) {
                return false
            }
        }
        
        // Turnover bounds are given in units of 10000. For example, minCje 5 requires a total of
        // at least 50000, so price 10.5 with volume 4000 (total 42000) is rejected.
        bean.minCje?.let { minCje ->
            if (total < minCje.toFloat() * 10000) {
                return false
            }
        }
        
        bean.maxCje?.let { maxCje ->
            if (total > maxCje.toFloat() * 10000) {
                return false
            }
        }
        
        bean.brokerCodeMap?.let {
            it[brokerCode]
        }
        
        //判断第二档第二档 伪买卖盘
        if (bean.seniorSettingType == 1) {
            // Type 1 keeps only ticks with order 0 at level 1 or order 1 at level 0; every other
            // tick is dropped.
            if (data.bitBidAskOrder == 0 && data.bitBidAskLevel == 1 ||
                data.bitBidAskOrder == 1 && data.bitBidAskLevel == 0
            ) {
            } else {
                return false
            }
        } else if (bean.seniorSettingType == 2) {
            val limit = bean.seniorSettinglimit.toFloat()
            // Type 2 keeps prices within limit percent of xj. With limit 2 and xj 50 the interval
            // is 1, so prices from 49 to 51 inclusive pass. A zero interval, from limit 0 or xj 0,
            // skips the band.
            val interval = limit * 0.01f * xj
            if (interval != 0f) {
                if (xj + interval >= price && price >= xj - interval) {
                } else {
                    return false
                }
            }
        }
        
        return true
    }
    
    //成交明细
    fun filterTickData(
        data: StPushTradeTick,
        bean: TradeTickSelectBean?
    ): Boolean {
        if (bean == null) {
            return true
        }
        
        val brokerCode = data.sBrokerNo.toString()
        val price = data.fPrice
        val amount = data.nShare
        val total = price * amount
        
        bean.startTime?.let { startTime ->
            if (!isInTimeRange(data.time.toString(), startTime, bean.endTime)) {
                return false
            }
        }
        
        bean.minPrice?.let { minPrice ->
            if (price < minPrice.toFloat()) {
                return false
            }
        }
        
        bean.maxPrice?.let { maxPrice ->
            if (price > maxPrice.toFloat()) {
                return false
            }
        }
        
        
        //买卖盘
        
        
        if (bean.tradeType.isNotEmpty()) {
            // Here tradeType is compared with the string form of cInOutFlag rather than a bid/ask
            // order field.
            val isEqual = data.cInOutFlag.toString() == bean.tradeType
            if (!isEqual) return false
        }
        
        bean.minCjl?.let { minCjl ->
            if (amount < minCjl.toFloat()) {
                return false
            }
        }
        
        bean.maxCjl?.let { maxCjl ->
            if (amount > maxCjl.toFloat()) {
                return false
            }
        }
        
        bean.minCje?.let { minCje ->
            if (total < minCje.toFloat() * 10000) {
                return false
            }
        }
        
        bean.maxCje?.let { maxCje ->
            if (total > maxCje.toFloat() * 10000) {
                return false
            }
        }
        
        bean.brokerCodeMap?.let {
            it[brokerCode]
        }
        
        // Trade ticks have no senior-setting checks, so passing the range checks is enough to keep
        // them.
        return true
    }
    
    
}
