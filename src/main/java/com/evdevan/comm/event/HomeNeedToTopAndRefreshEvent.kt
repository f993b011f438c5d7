/*
 * Event with two independent flags for home page top-and-refresh handling.
 */
package com.evdevan.comm.event

data class HomeNeedToTopAndRefreshEvent(
    var isNeedRefresh: Boolean = false,
    var isJustRefresh: Boolean = false

)
