package com.solvanix.crypto.core.model

import com.solvanix.crypto.core.base.CDSConstant

/** The exchanges whose quotes the CDS server gives, by their CDS server type, and the name shown for each. */
enum class CryptoExchangeType(val type: Int, val title: String) {
    OSL(CDSConstant.CDS_Server_OSL, "OSL"),
    Biance(CDSConstant.CDS_Server_Binance, "Binance"),
    HashKey(CDSConstant.CDS_Server_HashKey, "HashKey")
}
