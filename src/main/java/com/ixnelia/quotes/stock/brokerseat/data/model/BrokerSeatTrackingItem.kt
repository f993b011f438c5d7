package com.ixnelia.quotes.stock.brokerseat.data.model

/**
 * One order move of a tracked broker seat: broker number and name, time, what it did (optype:
 * placed/changed/cancelled buy or sell), the side (1 buy, -1 sell), quantity and price as shown,
 * and the server's id of the move.
 */
data class BrokerSeatTrackingItem(
    val code: String,
    val name: String,
    val time: String,
    val optype: String,
    val side: Int,
    val qty: String,
    val price: String,
    val id: Int,
) {
    val brokerCode: String get() = code
    val brokerName: String get() = name
    val radarType: String get() = optype
    /** Colours the move: a buy (positive) as a rise, a sell as a fall. */
    val radarTypeValue: Float get() = side.toFloat()
    val data: String get() = qty
    val tradePrice: String get() = price
}
