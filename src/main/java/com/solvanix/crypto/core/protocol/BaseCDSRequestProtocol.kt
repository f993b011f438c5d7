package com.solvanix.crypto.core.protocol

import com.google.gson.Gson
import com.solvanix.crypto.core.base.BaseCDSRequestBean

/**
 * A CDS JSON request (market fields, symbols, K-lines): the bean as JSON in a zipped frame, behind
 * the CDS header of the exchange's server type. The reply carries the bean's verify back.
 */
class BaseCDSRequestProtocol(val bean: BaseCDSRequestBean, val serverType: Int) {

    val verify: String
        get() = bean.verify

    fun toByteArray(): ByteArray =
        CDSProtocolUtils.addCDSServerHeader(CDSProtocolUtils.jsonFrame(Gson().toJson(bean)), serverType)
}
