package com.velverio.market.service.stockSocket.request

/**
 * Immutable seat tracking request. Every field has a default, so it can be built with no
 * arguments.
 */
data class RequestSeatTracking(val code : String = "", //股票代码
                          val count : Int = 0, //返回条数
                          val id : Int = 0, //请求ID
                          val orgcode : String = "" //机构代码
                  )
