/*
 * Turns a MarketStates snapshot into booleans by reading the first character of each market's
 * state string. getMarketIsClose treats a leading "c" as closed and pairs each field with the
 * matching ReportBase market test for one item code. getMarketStateHKIsClose checks only the E
 * field. getMarketStateBean compares leading characters against "o" and packs three flags into a
 * MarketStateBean.
 */
package com.evdevan.comm.service.watchlist

import android.text.TextUtils

import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.service.reportService.stockdata.MarketStates
import com.evdevan.comm.service.watchlist.bean.MarketStateBean
import com.evdevan.comm.utils.JDate

object WatchListMarketStateUtils {

    /**
     * 当前市场是否收盘
     */
    fun getMarketIsClose(
        mStockInfo: ItemBaseInfo,
        m_marketStates: MarketStates?
    ): Boolean {
        // B => shanghai 上证 , A => shenzhen 深证 , N => america 美股, E => hongkong 港股
        if (m_marketStates != null) {
            // The checks run in the order B, A, N, E and return true at the first field that
            // starts with "c" and whose market matches the item code. A closed market other than
            // the item's own falls through, e.g. N closed, E open and a Hong Kong code gives
            // false.
            val sh = m_marketStates.B
            if (sh.startsWith("c")) {
                if (ReportBase.isSH(mStockInfo.m_itemcode)) {
                    return true
                }
            }
            val sz = m_marketStates.A
            if (sz.startsWith("c")) {
                if (ReportBase.isSZ(mStockInfo.m_itemcode)) {
                    return true
                }
            }
            val us = m_marketStates.N
            if (us.startsWith("c")) {
                if (ReportBase.isUS(mStockInfo.m_itemcode)) {
                    return true
                }
            }
            val hk = m_marketStates.E
            if (hk.startsWith("c")) {
                if (ReportBase.isHK(mStockInfo.m_itemcode)) {
                    return true
                }
            }

        } else {
            return false
        }



        return false

    }

    /**
     * 港股是否闭市
     */
    fun getMarketStateHKIsClose(marketStates: MarketStates?): Boolean {
        // Null states count as not closed.
        var isHKClose = false
        if (marketStates != null) {

            val hk = marketStates.E
            if (hk.startsWith("c")) {
                isHKClose = true
            }
        }
        return isHKClose
    }

    fun getMarketStateBean(marketStates: MarketStates): MarketStateBean {
        var isCloseMarket = true
        var isOpenCloseMarket = false
        var isUSMarket = true
        // If N is empty or doesn't start with "o", isUSMarket ends false and the other fields
        // decide. isOpenCloseMarket is true when any of A, B or C starts with "o", and
        // isCloseMarket is true only when E starts with "o".
        if (TextUtils.isEmpty(marketStates.N) || marketStates.N[0]
                .toString() != "o"
        ) {
            if (!TextUtils.isEmpty(marketStates.A) && marketStates.A[0].toString()
                    .equals("o")
            ) {
                isOpenCloseMarket = true
            } else isOpenCloseMarket = false
            if (!TextUtils.isEmpty(marketStates.B) && marketStates.B[0].toString()
                    .equals("o")
            ) {
                isOpenCloseMarket = true
            }
            if (!TextUtils.isEmpty(marketStates.C) && marketStates.C[0].toString()
                    .equals("o")
            ) {
                isOpenCloseMarket = true
            }
            if (!TextUtils.isEmpty(marketStates.E) && marketStates.E[0].toString()
                    .equals("o")
            ) {
                isCloseMarket = true
                isUSMarket = false
            } else {
                isCloseMarket = false
                isUSMarket = false
            }
        } else {
            // When N starts with "o", isOpenCloseMarket stays false. Only N containing the
            // pre-market text without the after-hours text consults JDate, e.g. "o盘前" asks
            // isUSPanqianSortTime.
            isCloseMarket = false
            // 盘后保持为 true，盘前按盘前时段判断
            if (!marketStates.N.contains("盘后") && !marketStates.N.contains("盤後")
                && (marketStates.N.contains("盘前") || marketStates.N.contains("盤前"))
            ) {
                isUSMarket = JDate.isUSPanqianSortTime()
            }
        }
        return MarketStateBean(
            isCloseMarket,
            isOpenCloseMarket,
            isUSMarket
        )
    }


}
