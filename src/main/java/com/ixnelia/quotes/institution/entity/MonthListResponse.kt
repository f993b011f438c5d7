package com.ixnelia.quotes.institution.entity

/** Months with HK institution data (POST /shareholder/institutionPublishMonthList). */
data class MonthListResponse(
    val retCode: Int = 0,
    val msg: String? = null,
    val data: Data = Data()
) {
    data class Data(val monthList: List<String> = listOf())
}
