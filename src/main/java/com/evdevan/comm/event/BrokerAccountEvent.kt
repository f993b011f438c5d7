package com.evdevan.comm.event

/**
 * Posted with the login id of the broker account that was logged in.
 */
data class BrokerAccountEvent(var loginId: Int)
