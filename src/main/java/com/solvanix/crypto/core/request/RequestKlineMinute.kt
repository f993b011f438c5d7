/*
 * Request bean for K-lines ending at a UTC time that builds its query string during construction.
 * The string uses klperiod, endutc and count; setText must be rerun after any of them changes.
 */
package com.solvanix.crypto.core.request

import com.solvanix.crypto.core.base.BaseCDSRequestBean

class RequestKlineMinute(var pkgtype: String,
								   stockCode: String?,
								   verify: String,
	var klperiod: String,  /* 周期 */
	var endutc: String,  /* 结束UTC */
	var count: String /* 周期数 */
) : BaseCDSRequestBean(stockCode, verify) {

	init {
		setText()
	}

	fun setText() {
		stext = "cds.do?pkgtype=" + pkgtype + "&code=" + stockCode +
			"&klperiod=" + klperiod + "&endutc=" + endutc + "&count=" + count + "&lang=" + lang
	}
}
