package com.solvanix.crypto.utils

import unnamed.CryptoBeanMapper

/** What the crypto market pages offer with the symbols that are cached. */
object CryptoMarketConfig {

    /** The exchange can be switched when the symbols of more than one exchange are cached. */
    fun isCanChangeExchange(): Boolean =
        listOf(CryptoBeanMapper.loadOslBeans(), CryptoBeanMapper.loadBianceBeans(), CryptoBeanMapper.loadHashKeyBeans())
            .count { it.isNotEmpty() } > 1
}
