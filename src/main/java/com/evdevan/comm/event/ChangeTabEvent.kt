package com.evdevan.comm.event

/**
 * Asks the main screen to switch to the tab at [position].
 */
data class ChangeTabEvent(var position: Int)
