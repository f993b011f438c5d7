/*
 * Serializes a 256-byte login packet for one user id and wraps it with the CDS server header for
 * the current server type. Each field is first turned into a fixed-width byte array: the app
 * version, the session, the org code and constant values. The fields are then written into the
 * buffer in wire order, so the order of the put calls is the packet layout.
 */
package com.solvanix.crypto.core.request

import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.http.JybApiUtils
import com.evdevan.comm.utils.NumberUtil
import com.evdevan.comm.utils.system.AppHelper
import com.solvanix.core.ui.R
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.protocol.CDSProtocolUtils
import java.nio.ByteBuffer
import java.util.Locale

class LoginRequest(private val userId: String) : IRequest {

	override val packSize: Int
		get() = 256

	override val protocolType: Int
		get() = CDSConstant.RDS_USER_LOGIN2

	/**
	 * Sent as the 2-byte info id field.
	 */
	val type = 1

	override fun toByteArray(): ByteArray {
		val packSize = NumberUtil.intToByteArray(this.packSize, 4)
		val protocolId = NumberUtil.intToByteArray(this.protocolType, 2)
		val stockCode = NumberUtil.intToByteArray(0, 4)
		val infoId = NumberUtil.intToByteArray(this.type, 2)
		val stockCodeBytes = NumberUtil.fillBytesByZero(byteArrayOf(), 30)
		val userIdBytes = NumberUtil.fillBytesByZero(userId.toByteArray(), 64)
		val marketCode = NumberUtil.intToByteArray(7, 2)
		val devicetokenBytes =
			NumberUtil.fillBytesByZero("Mobile".toByteArray(), 20)
		val versionBytes =
			NumberUtil.fillBytesByZero(
				AppHelper.getApiVersionName(BaseApplication.baseContext).toByteArray(),
				20
			)
		val textBytes =
			NumberUtil.fillBytesByZero(
				JybApiUtils.getSession(BaseApplication.baseContext).toByteArray(),
				48
			)
		// Trade-book builds send "TTT". Other builds send the lowercased org_broker_key string
		// resource, padded to 8 bytes.
		val orgCodeTmp = "TTT".toByteArray()
		var orgCodeBytes = NumberUtil.fillBytesByZero(orgCodeTmp, 8)
		if (!BaseApplication.isTradeBook()) {
			val tmp = BaseApplication.baseContext.resources.getString(R.string.org_broker_key).lowercase(Locale.getDefault())
			orgCodeBytes = NumberUtil.fillBytesByZero(tmp.toByteArray(), 8)
		}
		val serverType = NumberUtil.intToByteArray(2, 1)
		val reserved = NumberUtil.fillBytesByZero(byteArrayOf(), 51)

		// The field widths 4+2+4+2+30+64+2+20+20+48+8+1+51 add up to exactly 256. Any field that
		// comes out wider than its stated width would overflow the buffer on put.
		val buffer = ByteBuffer.allocate(this.packSize)
		buffer.put(packSize)
		buffer.put(protocolId)
		buffer.put(stockCode)
		buffer.put(infoId)
		buffer.put(stockCodeBytes)
		buffer.put(userIdBytes)
		buffer.put(marketCode)
		buffer.put(devicetokenBytes)
		buffer.put(versionBytes)
		buffer.put(textBytes)
		buffer.put(orgCodeBytes)
		buffer.put(serverType)
		buffer.put(reserved)

		return CDSProtocolUtils.addCDSServerHeader(buffer.array(), CDSConstant.CDS_Current_Server_Type)
	}
}
