package com.velverio.market.module.quotes.bean

/**
 * 行情股票列表的tab
 */
class MarketListTabBean(var tabName: String) // tab的标题
