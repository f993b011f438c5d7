package com.solvanix.crypto.core.model

import com.evdevan.comm.db.bean.CryptoBean

/** The symbol list of a symbols reply: one CryptoBean (trading steps, currencies, name) per pair. */
class BaseCryptoBean {
    class CurrencyPairs : ArrayList<CryptoBean>()
}
