package com.evdevan.comm.bean

import java.io.Serializable

/**
 * Serializable remark for one stock. Only stockCode is read-only after construction.
 */
data class StockRemark(
    var remarkName: String = "",
    val stockCode: String = "",
    var isShow: Boolean = true
) : Serializable
