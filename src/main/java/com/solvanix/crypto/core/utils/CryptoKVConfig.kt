package com.solvanix.crypto.core.utils

import com.drake.serialize.serialize.delegate.SerialDelegate
import com.solvanix.crypto.core.base.CDSConstant
import unnamed.MMKVConfig

/**
 * crypto 模块 MMKV 配置
 */
@MMKVConfig(mmapID = "crypto_config")
object CryptoKVConfig {

    /** The CDS server type of the exchange chosen last (50 OSL, 51 Binance, 52 HashKey). */
    private var exchangeType: Int by SerialDelegate(
        CDSConstant.CDS_Current_Server_Type,
        Int::class.javaObjectType,
        { null },
        null
    )

    fun setCurrentExchangeType(type: Int) {
        exchangeType = type
    }

    fun getCurrentExchangeType(): Int = exchangeType
}
