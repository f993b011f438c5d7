/*
 * Builds a 10-byte heartbeat packet from a 4-byte size, a 2-byte protocol id 10012 and a 4-byte
 * info id of -1. It then wraps the packet with the CDS server header for the server type currently
 * stored in CDSConstant.
 */
package com.solvanix.crypto.core.request

import com.evdevan.comm.utils.NumberUtil
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.protocol.CDSProtocolUtils
import java.nio.ByteBuffer

class HeartbeatRequest : IRequest {

	override val packSize: Int
		get() = 10

	override val protocolType: Int
		get() = 10012

	val infoId: Int
		get() = -1

	override fun toByteArray(): ByteArray {
		val packSize = NumberUtil.intToByteArray(this.packSize, 4)
		val protocolId = NumberUtil.intToByteArray(this.protocolType, 2)
		val infoId = NumberUtil.intToByteArray(this.infoId, 4)

		// The three fields take 4 + 2 + 4 bytes, which fills the 10-byte buffer exactly.
		val buffer = ByteBuffer.allocate(this.packSize)
		buffer.put(packSize)
		buffer.put(protocolId)
		buffer.put(infoId)

		return CDSProtocolUtils.addCDSServerHeader(buffer.array(), CDSConstant.CDS_Current_Server_Type)
	}
}
