/*
 * Request bean for historical K-lines that builds its query string once, during construction.
 * Changing pkgtype, type, end or count afterwards has no effect until setText is called again.
 */
package com.solvanix.crypto.core.request

import com.solvanix.crypto.core.base.BaseCDSRequestBean

class RequestHisKLine(
	var pkgtype: String,
									 stockCode: String?,
									 verify: String,
	var type: String,
	var end: String,
	var count: String
) : BaseCDSRequestBean(stockCode, verify) {

	init {
		setText()
	}

	fun setText() {
		stext = "cds.do?pkgtype=" + pkgtype + "&code=" + stockCode +
			"&end=" + end + "&count=" + count + "&type=" + type + "&lang=" + lang
	}
}
