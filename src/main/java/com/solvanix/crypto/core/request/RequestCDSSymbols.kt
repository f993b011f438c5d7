/*
 * Builds a symbol-list query string from the package type, key and verify token, after setting the
 * language through setLang.
 */
package com.solvanix.crypto.core.request

import com.solvanix.crypto.core.base.BaseCDSRequestBean

class RequestCDSSymbols : BaseCDSRequestBean {

	constructor(pkgtype: String, key: String, verify: String) : super() {
		this.verify = verify
		setLang()

		stext = "cds.do?pkgtype=" + pkgtype + "&key=" + key + "&verify=" + verify + "&ext=1"
	}
}
