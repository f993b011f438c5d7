/*
 * Response of the star institution list. Every field has a default. corePositionPercent is a
 * Double, and stockPositionVosList is nullable, unlike increaseStockList.
 */
package com.ixnelia.quotes.institution.entity

/**
 * Star institutions (POST /us13f/getStarList, /shareholder/starInstitutionList).
 */
data class InstitutionStarListResponse(
    val retCode: Int = 0,
    val msg: String? = null,
    val data: Data = Data()
) {
    data class Data(
        val starListVoOutList: List<StarItem> = listOf()
    )

    data class StarItem(
        val name: String = "",
        val id: String = "",
        val numberRise: Int = 0,
        val numberFail: Int = 0,
        val corePositionPercent: Double = 0.0,
        val holdDate: String = "",
        val stockPositionVosList: List<StarIncreaseStock>? = null,
        val increaseStockList: ArrayList<StarIncreaseStock> = arrayListOf()
    )
}
