package com.ixnelia.quotes.institution.entity

/** The short 13F news flash of the institution page (POST /us13f/getNewsFlashShort). */
data class InstitutionMainKuaiXun(
    val retCode: Int = 0,
    val msg: String? = null,
    val data: List<ListBean> = listOf()
) {
    data class ListBean(
        val date: String = "",
        val time: String = "",
        val institutionId: String = "",
        val institutionName: String = "",
        val content: String = ""
    )
}
