package com.evdevan.comm.event

/**
 * Asks the socket users to reconnect and subscribe again after a network change.
 */
data class ReConnectSocketEvent(var networkType: Int)
