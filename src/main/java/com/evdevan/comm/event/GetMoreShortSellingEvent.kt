package com.evdevan.comm.event

/**
 * Asks the short selling list to load its next page.
 */
data class GetMoreShortSellingEvent(var isGetMore: Boolean)
