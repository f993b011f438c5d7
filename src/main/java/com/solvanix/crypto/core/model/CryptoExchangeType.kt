package com.solvanix.crypto.core.model

import com.solvanix.crypto.core.base.CDSConstant

/** The exchanges whose quotes the CDS server gives, by their CDS server type. */
enum class CryptoExchangeType(val type: Int) {
    OSL(CDSConstant.CDS_Server_OSL),
    Biance(CDSConstant.CDS_Server_Binance),
    HashKey(CDSConstant.CDS_Server_HashKey)
}
