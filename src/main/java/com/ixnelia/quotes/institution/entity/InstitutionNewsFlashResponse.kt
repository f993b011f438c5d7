package com.ixnelia.quotes.institution.entity

/**
 * 13F disclosures of institutions (GET /us13f/getNewsFlashList): what each disclosed for which
 * quarter, its value and change, and how many positions it opened, added, reduced, cleared or kept.
 */
data class InstitutionNewsFlashResponse(
    val retCode: Int = 0,
    val msg: String? = null,
    val data: Data = Data()
) {
    data class Data(
        val total: Int = 0,
        val list: ArrayList<NewsFlashData> = arrayListOf()
    )

    data class NewsFlashData(
        val institutionId: String = "",
        val institutionName: String? = null,
        val publishDate: String? = null,
        val holdYear: Int = 0,
        val holdQuarter: Int = 0,
        val value: String = "",
        val valueChange: String = "",
        val valueChangePercent: String = "",
        val holdExtList: ArrayList<HoldExt> = arrayListOf(),
        val stockPositionVos: ArrayList<StockPositionVos> = arrayListOf()
    ) {
        /** The sentence shown, built by InstitutionNewsFlashViewModel.formatNewsFlashData. */
        var formatResult: String = ""
    }

    /** changeType 0 kept, 1 opened, 2 cleared, 3 added, 4 reduced; count positions. */
    data class HoldExt(
        val changeType: Int = 0,
        val count: Int = 0
    )

    data class StockPositionVos(
        val stockCode: String = "",
        val stockName: String? = null
    )
}
