/*
 * Mutable holder for one promoter entry, with all text fields nullable strings and an isExpand
 * flag defaulting to false.
 */
package com.ixnelia.quotes.stock.bean

data class StockSpacPromoterItemBean(
    var promoterNameCn: String?=null,
    var holdingShares: String? = null,
    var shareholdingRatio: String? = null,
    var promoterProfileCn: String? = null,
    var sharesInPromoterShares: String? = null,
    var shareholdingRatioTotal: String? = null,
    var isExpand: Boolean = false
)
