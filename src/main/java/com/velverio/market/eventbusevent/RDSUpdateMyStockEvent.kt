package com.velverio.market.eventbusevent

/**
 * RDS请求自选数据接口
 */
class RDSUpdateMyStockEvent
