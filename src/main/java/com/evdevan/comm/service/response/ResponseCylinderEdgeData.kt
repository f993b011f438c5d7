/*
 * Response carrying an untyped company logo list and an update count, defaulting empty and zero.
 */
package com.evdevan.comm.service.response

import com.evdevan.comm.http.BaseResponseBean

data class ResponseCylinderEdgeData(
    val data: Data = Data()
) : BaseResponseBean() {
    data class Data(
        val companyLogoListRtVOS: List<Any> = listOf(),
        val updateNum: Int = 0
    )
}
