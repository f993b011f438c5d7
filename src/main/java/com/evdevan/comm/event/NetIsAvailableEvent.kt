package com.evdevan.comm.event

/**
 * Posted when the network became available, with its type.
 */
data class NetIsAvailableEvent(var networkType: Int)
