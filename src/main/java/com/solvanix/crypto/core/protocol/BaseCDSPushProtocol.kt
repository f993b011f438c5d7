package com.solvanix.crypto.core.protocol

import com.evdevan.comm.utils.NumberUtil
import com.solvanix.crypto.core.base.BaseCDSPushBean
import com.solvanix.crypto.core.base.CDSConstant

/**
 * A subscribe (type 1) or unsubscribe (type 2) of the pushes of one or more codes: protocol id
 * 11117, the type and the message type, then the bean's parameters as a zipped JSON frame, behind
 * the CDS header.
 */
class BaseCDSPushProtocol(val bean: BaseCDSPushBean, val serverType: Int) {

    /** The codes, comma separated. */
    val stockCode: String
        get() = bean.code

    val verify: String
        get() = bean.verify

    fun toByteArray(): ByteArray {
        val frame = CDSProtocolUtils.jsonFrame(bean.toParams())
        val body = ByteArray(6 + frame.size)
        NumberUtil.arrayCopy(NumberUtil.intToByteArray(CDSConstant.CDS_SUBSCRIBE_REQUEST.toLong(), 2), body, 0)
        NumberUtil.arrayCopy(NumberUtil.intToByteArray(bean.typeSubscribe.toLong(), 2), body, 2)
        NumberUtil.arrayCopy(NumberUtil.intToByteArray(bean.msgtype.toLong(), 2), body, 4)
        NumberUtil.arrayCopy(frame, body, 6)
        return CDSProtocolUtils.addCDSServerHeader(body, serverType)
    }
}
