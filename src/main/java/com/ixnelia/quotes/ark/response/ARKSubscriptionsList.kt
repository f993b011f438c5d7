package com.ixnelia.quotes.ark.response

/**
 * The ARK holdings the user subscribed to (GET /arkTracking/ark/getUserSubscribeArk): when the
 * subscription was made, ARK's latest value share (%) and shares of the stock, and the last day's
 * trade direction.
 */
data class ARKSubscriptionsList(
    val retCode: Int = 0,
    val msg: String? = null,
    val data: Data? = null
) {
    data class Data(
        val arkUserSubscribeVos: MutableList<ArkUserSubscribeVo>? = null
    )

    data class ArkUserSubscribeVo(
        val stockCode: String = "",
        val stockName: String = "",
        val createTime: String = "",
        val value: String = "",
        val shares: String = "",
        val direction: String = ""
    )
}
