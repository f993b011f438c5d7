package com.solvanix.crypto.core.utils

import com.solvanix.crypto.core.model.CryptoExchangeType

object CryptoConfigUtils {

    /** Stores the exchange of the CDS server type as the chosen one; an unknown type changes nothing. */
    fun setCryptoExchangeTypeByCDSServerType(serverType: Int) {
        val type = CryptoExchangeType.entries.firstOrNull { it.type == serverType } ?: return
        CryptoKVConfig.setCurrentExchangeType(type.type)
    }
}
