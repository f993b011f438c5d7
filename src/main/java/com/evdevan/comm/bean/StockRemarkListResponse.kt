package com.evdevan.comm.bean

/**
 * Every field has a default, so an instance built without arguments carries empty data, zero
 * counts and an empty message.
 */
data class StockRemarkListResponse(
    val data: Data = Data(),
    val dataSignature: Any = Any(),
    val lastModifiedTime: Long = 0,
    val msg: String = "",
    val result: Int = 0
) {

    data class Data(
        val isLatest: Int = 0,
        val remarkList: List<StockRemark> = emptyList(),
        val totalCount: Int = 0
    )
}
