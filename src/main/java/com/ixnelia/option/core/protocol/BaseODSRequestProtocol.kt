/*
 * Turns a BaseODSRequestBean into a binary ODS packet. body() supplies the payload, by default the
 * bean's JSON in UTF-8. toByteArray puts a 10-byte inner header of size, type and a zero info id
 * in front, then ODSProtocolUtils adds the server header. Subclasses change protocolType and
 * body(); verify is the key under which ODSSocketClientManager files the answer's callback.
 */
package com.ixnelia.option.core.protocol

import com.evdevan.comm.utils.NumberUtil
import com.ixnelia.option.core.utils.ODSProtocolUtils

/**
 * Packet of a JSON request: size (4) + type (2) + infoId (4) + the bean's JSON, behind the ODS
 * header.
 */
open class BaseODSRequestProtocol(val bean: BaseODSRequestBean) {

    open val protocolType: Int = ODS_JSON_REQUEST

    val verify: String
        get() = bean.verify

    protected open fun body(): ByteArray = bean.toParams().toByteArray(Charsets.UTF_8)

    fun toByteArray(): ByteArray {
        val body = body()
        // The size counts the inner header plus the body but not the server header: a 50-byte body
        // gives 60.
        val packSize = 10 + body.size
        val packet = ByteArray(packSize)
        NumberUtil.arrayCopy(NumberUtil.intToByteArray(packSize.toLong(), 4), packet, 0)
        NumberUtil.arrayCopy(NumberUtil.intToByteArray(protocolType.toLong(), 2), packet, 4)
        NumberUtil.arrayCopy(NumberUtil.intToByteArray(0, 4), packet, 6)
        NumberUtil.arrayCopy(body, packet, 10)
        return ODSProtocolUtils.addCDSServerHeader(packet)
    }

    /**
     * ODSSocketClientManager's read loop handles only the JSON, subscribe and push answer types;
     * any other type it receives, the heartbeat answer among them, is skipped.
     */
    companion object {
        const val ODS_LOGIN_RESPONSE = 11083
        const val ODS_HEARTBEAT_RESPONSE = 10013
        const val ODS_JSON_REQUEST = 19100
        const val ODS_JSON_RESPONSE = 19101
        const val ODS_SUBSCRIBE_REQUEST = 11117
        const val ODS_SUBSCRIBE_RESPONSE = 11118
        const val ODS_PUSH_RESPONSE = 11119
    }
}
