package com.ixnelia.quotes.institution.entity

/** Dates with 13F holdings (GET /us13f/getHoldDateList). */
data class HoldDateResponse(
    val retCode: Int = 0,
    val msg: String? = null,
    val data: Data = Data()
) {
    data class Data(val dateList: List<String> = listOf())
}
