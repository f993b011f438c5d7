package com.ixnelia.quotes.quotes.bean.response

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods
import com.velverio.market.service.stockSocket.request.BaseRDSRequestBean
import com.velverio.market.service.stockSocket.response.BaseRDSResponse

/** The A/H list over RDS (pkgtype ah): the pairs sorted by premium (asc 1 ascending), cn from start. */
class RequestRDSAH(verify: String, asc: Int, start: Int, cn: Int) : BaseRDSRequestBean("", verify) {
    init {
        setLang()
        stext = "RDS.do?pkgtype=" + RDSPkgTypeMethods.RDS_Method_ah + "&asc=" + asc + "&start=" + start + "&cn=" + cn + "&lang=" + lang
    }
}

/** One page of A/H pairs: each with its H and A line (code, price, change) and the A premium in %. */
class RDSAHResponse : BaseRDSResponse() {
    var stext: Stext? = null

    class Stext {
        var result = 0
        var total = 0
        var list: ArrayList<Item>? = null
    }

    class Item {
        var name: String? = null
        var hcode: String? = null
        var hxj: String? = null
        var hzdf: String? = null
        var acode: String? = null
        var axj: String? = null
        var azdf: String? = null
        var premium: String? = null
    }
}
