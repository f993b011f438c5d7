package com.ixnelia.option.core.utils

import com.evdevan.comm.utils.StockUnitUtils

/**
 * Display of option values: prices with two decimals, volumes in contracts.
 */
object OptionUnitUtils {

    fun getOptionXj(price: Float): String = if (price.isNaN()) "--" else String.format("%.2f", price)

    fun getCJL(volume: Double, code: String, type: String?, isShowDanwei: Boolean): String =
        StockUnitUtils.getCJL(volume, code, type, isShowDanwei)
}
