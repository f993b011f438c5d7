/*
 * Builds a fixed heartbeat packet of size, type and info id, then wraps it with the server header.
 */
package com.ixnelia.option.core.request

import com.evdevan.comm.utils.NumberUtil
import com.ixnelia.option.core.utils.ODSProtocolUtils

import java.nio.ByteBuffer

object ODSHeartbeatRequest : IRequest {

    private const val infoId: Int = -1

    /**
     * Four size bytes, two type bytes and four info id bytes add up to 10.
     */
    override fun getPackSize(): Int = 10

    override fun getProtocolType(): Int = 10012

    override fun toByteArray(): ByteArray {

        val packSizeBytes = NumberUtil.intToByteArray(getPackSize(), 4)
        val packType = NumberUtil.intToByteArray(getProtocolType(), 2)

        val infoIdBytes = NumberUtil.intToByteArray(infoId, 4)

        // The buffer is sized to exactly the pack size, so any extra put would throw
        // BufferOverflowException.
        val stream = ByteBuffer.allocate(getPackSize())

        stream.put(packSizeBytes)
        stream.put(packType)
        stream.put(infoIdBytes)

        return ODSProtocolUtils.addCDSServerHeader(stream.array())

    }
}
