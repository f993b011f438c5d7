package com.evdevan.comm.event

/**
 * Posted after the broker trade login, with the trade account.
 */
data class TradeLoginSuccessEvent(var tradeAccount: String?)
