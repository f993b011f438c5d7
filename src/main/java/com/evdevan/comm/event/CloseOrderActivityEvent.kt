package com.evdevan.comm.event

/**
 * Asks open order screens to close.
 */
class CloseOrderActivityEvent
