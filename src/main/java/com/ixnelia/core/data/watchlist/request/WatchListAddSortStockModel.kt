package com.ixnelia.core.data.watchlist.request

/**
 * 添加或排序时上送的一只股票。is_* 与 stock_* 标志均为 0/1。
 */
data class WatchListAddSortStockModel(
    val stock_code: String,
    val stock_name: String? = null,
    val wl_tag: Int = 0,
    val is_position: Int = 0,
    val option_expiration: String? = null,
    val is_us_option: Int = 0,
    val is_top: Int = 0,
    val stock_type: Int = 0,
    val stock_option_ips: Int = 0,
)
