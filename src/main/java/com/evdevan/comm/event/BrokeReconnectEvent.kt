package com.evdevan.comm.event

/**
 * Posted when the broker trade connection has been re-established.
 */
class BrokeReconnectEvent
