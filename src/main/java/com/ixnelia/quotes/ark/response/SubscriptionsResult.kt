package com.ixnelia.quotes.ark.response

/**
 * Answer of a subscribe or unsubscribe (GET /member/subscribe/userSubscribe); itemPositon is the
 * list row it was made from, set by the caller.
 */
data class SubscriptionsResult(
    val retCode: Int = 0,
    val msg: String? = null
) {
    var itemPositon: Int = -1
}
