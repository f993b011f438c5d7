/*
 * Request parameter carrying a single stock code.
 */
package com.velverio.market.service.market.request

class RequestInParamstockCode(var stockCode: String)
