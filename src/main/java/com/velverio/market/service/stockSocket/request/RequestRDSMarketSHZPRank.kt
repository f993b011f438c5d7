/*
 * Builds the RDS query string for ranking requests. Construction runs the init block, which calls
 * setStext once. setStext refreshes lang and then chooses between two query formats by comparing
 * pkgtype with RDSPkgTypeMethods.RDS_RankItemSHZP. The result is held only in stext.
 */
package com.velverio.market.service.stockSocket.request

import android.text.TextUtils
import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods

/**
 * Description: 港股， 港股主要排行榜：上涨榜，下跌榜，成交额， 成交量，委比排行榜。
 */
class RequestRDSMarketSHZPRank @JvmOverloads constructor(pkgtype: String,
                                                    stockCode: String,
                                                    var type: Int, //type 0 主板，1 创业板
                                                    var sortid: Int,    //排序的字段
                                                    var asc: Int,   //asc 排序的方向，0降序，1升序
                                                    val start: Int,     //start 开始号码
                                                    val count: Int, //count 个数
                                                    verify: String,
                                                    val category: Int =0     //0 football  1 org
) : BaseRDSRequestBean(stockCode, verify) {
    init {
        setStext(pkgtype)
    }

    /**
     * stext is built once, during construction. Reassigning type, sortid or asc afterwards leaves
     * stext unchanged until setStext is called again.
     */
    override fun setStext(pkgtype: String) {
        setLang()
        // Only the RDS_RankItemSHZP package type adds code and category to the query. For any
        // other pkgtype both are left out, so stockCode and category do not change stext.
        if(TextUtils.equals(pkgtype, RDSPkgTypeMethods.RDS_RankItemSHZP))
            this.stext = "RDS.do?pkgtype=" + pkgtype + "&code=" + stockCode + "&type=" + type + "&sortid=" + sortid + "&asc=" + asc + "&category=" + category + "&start=" + start + "&count=" + count + "&lang=" + lang
        else
            this.stext = "RDS.do?pkgtype=" + pkgtype + "&type=" + type + "&sortid=" + sortid + "&asc=" + asc + "&start=" + start + "&count=" + count + "&lang=" + lang
    }
}
