/*
 * Holds the fields of a CDS request, and the setStext overloads build stext as a cds.do query
 * string.
 */
package com.solvanix.crypto.core.base

open class BaseCDSRequestBean() {
    /**
     * Stays 1 until setLang runs.
     */
    var lang = 1
    var verify: String = ""
    var stockCode: String? = null
    var fields: String? = null
    var stext: String? = null


    constructor(verify: String) : this() {
        this.verify = verify
    }

    /**
     * stockCode is only stored here; the setStext overloads take their own code argument.
     */
    constructor(stockCode: String?, verify: String) : this() {
        this.stockCode = stockCode
        this.verify = verify
    }

    var sub: String? = null
    var depthbook: String? = null
    var tradetick: String? = null
    var dtype: Int? = null

    /**
     * Every setStext calls this first, so the lang in the string is read from CDSConstant at build
     * time.
     */
    fun setLang() {
        lang = CDSConstant.getRDSLang()
    }

    open fun setStext(pkgtype: String, stockCode: String, fields: String, count: Int) {
        setLang()
        // Parts are joined as given; e.g. pkgtype q, code BTCUSD, fields a, lang 1, count 10 gives
        // cds.do?pkgtype=q&code=BTCUSD&fields=a&lang=1&count=10.
        stext =
            ("cds.do?pkgtype=" + pkgtype + "&code=" + stockCode
                    + "&fields=" + fields + "&lang=" + lang + "&count=" + count)
    }

    open fun setStext(pkgtype: String, stockCode: String) {
        setLang()
        stext = ("cds.do?pkgtype=" + pkgtype + "&code=" + stockCode + "&lang=" + lang)
    }

    open fun setStext(pkgtype: String, stockCode: String, fields: String) {
        setLang()
        stext = ("cds.do?pkgtype=" + pkgtype + "&code=" + stockCode + "&fields=" + fields + "&lang=" + lang)
    }

}
