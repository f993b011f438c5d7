package com.ixnelia.quotes.institution.entity

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo

/**
 * One star institution of the list: name and id, its return, the number of holdings that rose and
 * fell, the core positions' share, the holding date shown, and its top and added stocks.
 */
data class InstitutionStarHoldListEntity(
    val name: String,
    val id: String,
    val yieldRate: Float,
    val numberRise: Int,
    val numberFail: Int,
    val corePositionPercent: String,
    val holdDate: String,
    val stockPositionList: ArrayList<ItemBaseInfo>,
    val increaseStockList: ArrayList<ItemBaseInfo>
)
