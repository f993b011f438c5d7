package com.evdevan.comm.service.watchlist.bean

/**
 * Session flags that WatchListMarketStateUtils.getMarketStateBean derives from the market states:
 * HK open (E starts with "o"), a mainland market open (A, B or C), and whether US quotes are
 * current (US open, or its pre-market sort window).
 */
data class MarketStateBean(
    val isHKOpen: Boolean,
    val isAOpen: Boolean,
    val isUSMarket: Boolean
)
