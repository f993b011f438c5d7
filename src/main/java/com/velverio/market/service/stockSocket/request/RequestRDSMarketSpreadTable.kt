/*
 * Builds the RDS query string for the spread table. The init block calls setStext, which refreshes
 * lang and then writes pkgtype, cachekey and lang into stext.
 */
package com.velverio.market.service.stockSocket.request

/**
 * Description: 价差表请求
 */
class RequestRDSMarketSpreadTable(
        pkgtype: String,
        val cachekey: String,        //缓存的key
        verify: String
) : BaseRDSRequestBean("", verify) {

    init {
        setStext(pkgtype)
    }

    override fun setStext(pkgtype: String) {
        setLang()
        this.stext = "RDS.do?pkgtype=" + pkgtype + "&cachekey=" + cachekey + "&lang=" + lang
    }
}
