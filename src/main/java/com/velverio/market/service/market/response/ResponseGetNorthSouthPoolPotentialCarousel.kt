/*
 * Response holding one title and content pair; when built without arguments, both are empty
 * strings.
 */
package com.velverio.market.service.market.response

import com.evdevan.comm.http.BaseResponseBean

data class ResponseGetNorthSouthPoolPotentialCarousel(
    val data: DataBean = DataBean(),
) : BaseResponseBean() {

    data class DataBean(
        var title: String = "",
        val content: String = "",
    )
}
