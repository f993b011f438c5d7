package com.evdevan.comm.bean

/**
 * Posted when the network type changed (0: none).
 */
data class NetworkStateEvent(var networkType: Int)
