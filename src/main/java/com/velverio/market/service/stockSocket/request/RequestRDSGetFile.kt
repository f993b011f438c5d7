package com.velverio.market.service.stockSocket.request

/**
 * Asks the RDS server for one of its data files by the name it keeps it under (the stock-code
 * files that SocketFileUtils parses): ftime is the time of the copy the app has, and the answer
 * carries the file's pieces only when the server's is newer.
 */
class RequestRDSGetFile(
        pkgtype: String,
        val name: String,
        val ftime: String,
        verify: String
) : BaseRDSRequestBean("", verify) {

    init {
        setStext(pkgtype)
    }

    override fun setStext(pkgtype: String) {
        setLang()
        this.stext = "RDS.do?pkgtype=" + pkgtype + "&name=" + name + "&ftime=" + ftime + "&lang=" + lang
    }
}
