/*
 * Describes the 13F ranking response: a data wrapper holding a list of per-stock rows, built on
 * BaseResponseBean.
 */
package com.ixnelia.quotes.institution.rank.model

import com.evdevan.comm.http.BaseResponseBean

data class US13FRankingResponse(
    val data: Data = Data()
) : BaseResponseBean() {
    data class Data(
        val list: List<ListBean> = listOf()
    )

    /**
     * Every field defaults to zero or an empty string, so a row can be created without arguments;
     * get13FRankMoveChildValue formats these values for display.
     */
    data class ListBean(
        val changeNumber: Double = 0.0,
        val institutionNumber: Double = 0.0,
        val modifyTime: String = "",
        val numberOfShares: Double = 0.0,
        val percent: Float = 0.0f,
        val putOrCall: String = "",
        val quarterTime: String = "",
        val stockCode: String = "",
        val stockName: String = "",
        val transactionAmount: Double = 0.0,
        val value: Double = 0.0
    )
}
