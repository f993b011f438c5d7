/*
 * Response of the institution holdings list. Every field has a default, so an absent value becomes
 * 0, "" or an empty list.
 */
package com.ixnelia.quotes.institution.entity

/**
 * Institutions holding, with their market value (POST /us13f/getAgencyDetails,
 * /shareholder/institutionList).
 */
data class InstitutionDetailListResponse(
    val retCode: Int = 0,
    val msg: String? = null,
    val data: Data = Data()
) {
    data class Data(
        val modifyTime: String = "",
        val total: Int = 0,
        val agencyDetailsVoOutList: List<AgencyDetails> = listOf()
    )

    /**
     * numberTotal is a Long here, while the table row entity takes it as a String.
     */
    data class AgencyDetails(
        val institutionId: String = "",
        val institutionName: String = "",
        val value: String = "",
        val valueChange: String = "",
        val numberTotal: Long = 0,
        val holdDate: String = "",
        val publishMonth: String = "",
        val publishDate: String = ""
    )
}
