/*
 * Wraps an encoded payload in a 12-byte frame header and picks the server type from the user's
 * market-data permission. Both public entry points call getServerTypeByPower and pass its result
 * to the private builder. The builder writes the total length, the constant 130, the server type
 * and the constant 1234, then copies the payload after them. The login variant differs only in
 * logging the permission flag and the chosen type first.
 */
package com.ixnelia.option.core.utils

import com.evdevan.comm.service.base.MarketDataAuthorityControl
import com.evdevan.comm.utils.NumberUtil

import unnamed.AppLogger

object ODSProtocolUtils {

    /**
     * 添加ods头部
     * 头部共12字节: 总长度(4) + 130(2) + server type(2) + 1234(4)
     * @param byteArray ByteArray
     * @param cdsServerType Int
     * @return ByteArray
     */
    private fun addCDSServerHeader(
        byteArray: ByteArray,
        cdsServerType: Int = 70
    ): ByteArray {
        // The length field counts the header as well: a 20-byte payload gives 32, and that value
        // goes into the first four bytes.
        val cdsHeaderLength = byteArray.size + 12
        val byteRawDataNew = ByteArray(size = cdsHeaderLength)

        val lengthOfData: ByteArray =
            NumberUtil.intToByteArray(cdsHeaderLength, 4)
        val cdsMagicNum: ByteArray =
            NumberUtil.intToByteArray(130, 2)
        val cdsProtoVer: ByteArray =
            NumberUtil.intToByteArray(cdsServerType, 2)
        val protoHdrLen: ByteArray =
            NumberUtil.intToByteArray(1234, 4)
        // Offsets 0, 4, 6 and 8 follow the widths 4+2+2+4, so the payload starts at 12 and the new
        // array is filled end to end.
        NumberUtil.arrayCopy(lengthOfData, byteRawDataNew, 0)
        NumberUtil.arrayCopy(
            cdsMagicNum,
            byteRawDataNew,
            4
        )
        NumberUtil.arrayCopy(
            cdsProtoVer,
            byteRawDataNew,
            6
        )
        NumberUtil.arrayCopy(
            protoHdrLen,
            byteRawDataNew,
            8
        )
        NumberUtil.arrayCopy(
            byteArray,
            byteRawDataNew,
            12
        )
        return byteRawDataNew
    }

    /**
     * 根据权限获取ods的server type
     * @return Int
     */
    private fun getServerTypeByPower(): Int {
       // 70 with real-time US option rights, otherwise 71. The check runs on each call, so a
       // permission change applies to the next frame.
       return if(MarketDataAuthorityControl.isRealTimeUSOption()){ 70 }else{ 71 }
    }

    /**
     * 添加ods头部 根据是否为美期权
     * @param byteArray ByteArray
     * @return ByteArray
     */
    fun addCDSServerHeaderForLogin(byteArray: ByteArray): ByteArray {
        val isRealTimeUSOption = MarketDataAuthorityControl.isRealTimeUSOption()
        val serverTypeByPower = getServerTypeByPower()
        AppLogger.getLogger("ods").debug("发送登录请求 :${isRealTimeUSOption} cdsServerType:${serverTypeByPower}")
        return addCDSServerHeader(byteArray,serverTypeByPower)
    }

    /** 添加ods头部, server type按权限决定 */
    fun addCDSServerHeader(
        byteArray: ByteArray
    ): ByteArray {
        val cdsServerType = getServerTypeByPower()
        return  addCDSServerHeader(byteArray, cdsServerType)
    }

}
