package com.solvanix.crypto.core.reponse

/** Common part of every CDS reply: the request's verify id echoed back and its pkgtype. */
open class BaseCDSResponse {
    var verify: String? = null
    var pkgtype: String? = null
}
