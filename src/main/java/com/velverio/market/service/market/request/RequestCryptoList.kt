/*
 * Request fields choosing the crypto list's analysis type, sort field and sort order.
 */
package com.velverio.market.service.market.request

data class RequestCryptoList(
    var analysisType: Int,
    var sortField: Int,
    var sortType: Int
)
