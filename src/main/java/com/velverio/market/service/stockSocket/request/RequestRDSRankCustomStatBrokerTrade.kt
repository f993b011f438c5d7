/*
 * Builds the RDS query string for the broker trade statistics ranking. The init block calls
 * setStext once, which refreshes lang and then writes pkgtype, type, sortid, asc, start, count and
 * lang into stext.
 */
package com.velverio.market.service.stockSocket.request

/**
 * Description: 港股，经纪商交易统计排行
 */
class RequestRDSRankCustomStatBrokerTrade @JvmOverloads constructor(pkgtype: String,
                                                               var type: Int, //type 0 主板，1 创业板
                                                               var sortid: Int,    //排序的字段
                                                               var asc: Int,   //asc 排序的方向，0降序，1升序
                                                               val start: Int,     //start 开始号码
                                                               val count: Int, //count 个数
                                                               verify: String,
                                                               val category: Int =0     //1 org  0 football
                                         ) : BaseRDSRequestBean("", verify) {
    init {
        setStext(pkgtype)
    }

    /**
     * The query is fixed at construction. Changing type, sortid or asc later has no effect until
     * setStext is called again.
     */
    override fun setStext(pkgtype: String) {
        setLang()
        this.stext = "RDS.do?pkgtype=" + pkgtype + "&type=" + type + "&sortid=" + sortid + "&asc=" + asc + "&start=" + start + "&count=" + count + "&lang=" + lang
    }
}
