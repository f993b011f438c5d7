/*
 * Serializes a login packet into a 256-byte buffer of fixed-width fields, taking the app version
 * name and session from the application context, then wraps it with the login-specific server
 * header. Each call rebuilds the bytes, so the context values are read fresh every time.
 */
package com.ixnelia.option.core.request

import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.http.JybApiUtils
import com.evdevan.comm.utils.NumberUtil
import com.evdevan.comm.utils.system.AppHelper
import com.ixnelia.option.core.utils.ODSProtocolUtils

import java.nio.ByteBuffer

class ODSLoginRequest(private val userId: String, private val orgID: String) : IRequest {
    /**
     * Written as the two-byte user type field of every login packet.
     */
    val type = 1

    override fun getPackSize(): Int = 256

    override fun getProtocolType(): Int = 11082

    /**
     * The field widths passed below are 4+2+4+2+30+64+2+20+20+48+8+1+51, which sums to 256. They
     * must keep matching getPackSize, since ByteBuffer.put throws BufferOverflowException once the
     * buffer is full.
     */
    override fun toByteArray(): ByteArray {
        val stream = ByteBuffer.allocate(getPackSize())
        val packSizeBytes = NumberUtil.intToByteArray(getPackSize(), 4)
        val packType = NumberUtil.intToByteArray(getProtocolType(), 2)

        val infoId = NumberUtil.intToByteArray(0, 4)
        val userType = NumberUtil.intToByteArray(type, 2)
        val applyId = NumberUtil.fillBytesByZero("".toByteArray(Charsets.UTF_8), 30)
        val userIdByte = NumberUtil.fillBytesByZero(userId.toByteArray(Charsets.UTF_8), 64)
        val verionIdByte = NumberUtil.intToByteArray(7, 2)
        val hardIdByte = NumberUtil.fillBytesByZero("Mobile".toByteArray(Charsets.UTF_8), 20)
        val verionNoByte = NumberUtil.fillBytesByZero(
                AppHelper.getApiVersionName(BaseApplication.baseContext).toByteArray(Charsets.UTF_8), 20)
        val loginkey = NumberUtil.fillBytesByZero(
                JybApiUtils.getSession(BaseApplication.baseContext).toByteArray(Charsets.UTF_8), 48)
        val orgIDByte = NumberUtil.fillBytesByZero(orgID.toByteArray(Charsets.UTF_8), 8)
        val dataType = NumberUtil.intToByteArray(2, 1)
        val reserved = NumberUtil.fillBytesByZero("".toByteArray(Charsets.UTF_8), 51)

        // The put order fixes each field's byte offset; for example, userIdByte starts at offset
        // 42, after 4+2+4+2+30 bytes.
        stream.put(packSizeBytes)
        stream.put(packType)

        stream.put(infoId)
        stream.put(userType)
        stream.put(applyId)
        stream.put(userIdByte)
        stream.put(verionIdByte)
        stream.put(hardIdByte)
        stream.put(verionNoByte)
        stream.put(loginkey)
        stream.put(orgIDByte)
        stream.put(dataType)
        stream.put(reserved)
        return ODSProtocolUtils.addCDSServerHeaderForLogin(stream.array())
    }
}
