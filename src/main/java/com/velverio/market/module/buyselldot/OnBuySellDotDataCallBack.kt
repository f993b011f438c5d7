package com.velverio.market.module.buyselldot

import com.velverio.market.module.buyselldot.entity.BrokersBuySellDotListEntity

/** The buy/sell dots of a chart, grouped by K-line date (isOL: by time of day). */
interface OnBuySellDotDataCallBack {
    fun onSuccess(dataList: ArrayList<BrokersBuySellDotListEntity>, isOL: Boolean)
}

/**
 * Whether a dot group of this type (see BuySellDotUtils.setBuySellType) holds executions: types 6
 * and 7 are orders with nothing filled yet.
 */
fun isDealByBuySellType(buySellType: String?): Boolean =
    !buySellType.isNullOrEmpty() && buySellType != "6" && buySellType != "7"
