package com.ixnelia.quotes.stock.listener

/** Set on the broker seat list of the stock page by its host. */
interface StockBrokerItemClickListener
