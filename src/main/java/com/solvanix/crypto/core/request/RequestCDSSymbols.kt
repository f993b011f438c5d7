package com.solvanix.crypto.core.request

import com.solvanix.crypto.core.base.BaseCDSRequestBean

class RequestCDSSymbols : BaseCDSRequestBean() {

	constructor(pkgtype: String, key: String, verify: String) : this() {
		// verify is stored on the bean and also repeated in the query text.
		setVerify(verify)
		setLang()

		setStext("cds.do?pkgtype=" + pkgtype + "&key=" + key + "&verify=" + verify + "&ext=1")
	}
}
