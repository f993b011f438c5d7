package com.solvanix.crypto.core.protocol

import com.evdevan.comm.rds.RDSHelpUtils
import com.evdevan.comm.utils.NumberUtil

object CDSProtocolUtils {

    const val CDS_HEADER_LENGTH = 12

    /**
     * The CDS header in front of a request: total length with the header (4), 130 (2), the server
     * type of the exchange (2) and 1234 (4).
     */
    fun addCDSServerHeader(byteArray: ByteArray, cdsServerType: Int): ByteArray {
        val packet = ByteArray(byteArray.size + CDS_HEADER_LENGTH)
        NumberUtil.arrayCopy(NumberUtil.intToByteArray(packet.size.toLong(), 4), packet, 0)
        NumberUtil.arrayCopy(NumberUtil.intToByteArray(130L, 2), packet, 4)
        NumberUtil.arrayCopy(NumberUtil.intToByteArray(cdsServerType.toLong(), 2), packet, 6)
        NumberUtil.arrayCopy(NumberUtil.intToByteArray(1234L, 4), packet, 8)
        NumberUtil.arrayCopy(byteArray, packet, CDS_HEADER_LENGTH)
        return packet
    }

    /**
     * A JSON body as the CDS server reads it (and BaseRDSConfig.parseCDSToJson decodes it): header
     * length 8, version 1, flags 0x2 (zlib), body length, then the zipped JSON.
     */
    fun jsonFrame(json: String): ByteArray {
        val body = RDSHelpUtils.compress(json.toByteArray(Charsets.UTF_8))
        val frame = ByteArray(8 + body.size)
        NumberUtil.arrayCopy(NumberUtil.intToByteArray(8L, 2), frame, 0)
        frame[2] = 1
        frame[3] = 0x2
        NumberUtil.arrayCopy(NumberUtil.intToByteArray(body.size.toLong(), 4), frame, 4)
        NumberUtil.arrayCopy(body, frame, 8)
        return frame
    }
}
