/*
 * Builds the RDS query string for broker list info. The init block calls setStext once. setStext
 * refreshes lang and then joins pkgtype, ftime, type and lang into stext.
 */
package com.velverio.market.service.stockSocket.request

/**
 * Description: 根据市场，按照顺序，取出相应的经纪席位信息（只限港股）
 */
class RequestRDSGetBrokerListInfo(
        pkgtype: String,
        val ftime: String,  //ftime上次更新的时间
        val type: Int,      //保留参数
        verify: String
) : BaseRDSRequestBean("", verify) {

    init {
        setStext(pkgtype)
    }

    /**
     * setLang runs first, so the lang appended here is the current one.
     */
    override fun setStext(pkgtype: String) {
        setLang()
        this.stext = "RDS.do?pkgtype=" + pkgtype + "&ftime=" + ftime + "&type=" + type + "&lang=" + lang
    }
}
