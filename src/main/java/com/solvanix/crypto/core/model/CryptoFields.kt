package com.solvanix.crypto.core.model

/** The market fields a getfields request can ask for; type is the field's id on the wire. */
enum class CryptoFields(val type: String) {
    stockName("f1"),
    stockType("f2"),
    closePrice("f3"),
    openPrice("f4"),
    anpanPrice("f8"),
    cje("f10"),
    zdf("f11"),
    zde("f12"),
    cjl("f9")
}
