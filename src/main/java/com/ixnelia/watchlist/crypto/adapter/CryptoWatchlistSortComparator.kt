/*
 * Orders watchlist rows by one sort column and direction. Group headers, and rows whose
 * mcdsServerType differs, compare as equal, so a stable sort leaves such pairs in their current
 * relative order.
 */
package com.ixnelia.watchlist.crypto.adapter

import com.ixnelia.watchlist.crypto.CryptoWatchListUtils
import com.solvanix.crypto.core.model.CryptoStockInList

/**
 * 排序条件
 * 1、放在分组---不允许排序
 * 2、不同行情中的股不允许排序
 */
class CryptoWatchlistSortComparator(private val sortDir: Int, private val sortType: Int) :
    Comparator<CryptoStockInList> {
    override fun compare(o1: CryptoStockInList, o2: CryptoStockInList): Int {
        //o1或者o2为分组头或者不在同一个行情下的股不能进行排序
        if (o1.isHeader || o2.isHeader || o1.mcdsServerType != o2.mcdsServerType) {
            return 0
        }

        // -1 sorts descending by comparing o2 against o1, and 1 sorts ascending. For example, with
        // prices 5 (o1) and 3 (o2) under -1, 3.compareTo(5) is negative, so the 5 row comes first.
        // Any other sortDir returns 0 and keeps the current order.
        return when (sortDir) {
            -1 -> when (sortType) {
                200001 ->
                    o2.cje.compareTo(o1.cje)

                CryptoWatchListUtils.SORT_ID_PRICE ->
                    o2.price.compareTo(o1.price)

                CryptoWatchListUtils.SORT_ID_ZDF_24H ->
                    o2.zdf24h.compareTo(o1.zdf24h)

                200004 ->
                    o2.shizhi.compareTo(o1.shizhi)

                200005 ->
                    o2.liutongliang.compareTo(o1.liutongliang)

                200006 ->
                    o2.zongliang.compareTo(o1.zongliang)

                else ->
                    o2.zdf24h.compareTo(o1.zdf24h)

            }

            // In both directions, a sortType not listed falls back to comparing zdf24h.
            1 -> when (sortType) {
                200001 ->
                    o1.cje.compareTo(o2.cje)

                CryptoWatchListUtils.SORT_ID_PRICE ->
                    o1.price.compareTo(o2.price)

                CryptoWatchListUtils.SORT_ID_ZDF_24H ->
                    o1.zdf24h.compareTo(o2.zdf24h)

                200004 ->
                    o1.shizhi.compareTo(o2.shizhi)

                200005 ->
                    o1.liutongliang.compareTo(o2.liutongliang)

                200006 ->
                    o1.zongliang.compareTo(o2.zongliang)

                else ->
                    o1.zdf24h.compareTo(o2.zdf24h)
            }
            //无排序
            else -> 0
        }
    }
}
