/*
 * Builds the RDS query string for per-market push data. The init block calls setStext, which
 * refreshes lang and then writes pkgtype, market and lang into stext.
 */
package com.velverio.market.service.stockSocket.request

/**
 * Description: 按市场请求推送数据
 */
class RequestRDSMarketPushed(
        pkgtype: String,
        val market: String,             //市场
        verify: String
) : BaseRDSRequestBean("", verify) {

    init {
        setStext(pkgtype)
    }

    override fun setStext(pkgtype: String) {
        setLang()
        this.stext = "RDS.do?pkgtype=" + pkgtype + "&market=" + market + "&lang=" + lang
    }
}
