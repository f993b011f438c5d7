/*
 * Response whose data is a list of strings, empty by default.
 */
package com.velverio.market.service.market.response

import com.evdevan.comm.http.BaseResponseBean

data class CryptoETFListResponse(
    val data: ArrayList<String> = ArrayList(),
) : BaseResponseBean()
