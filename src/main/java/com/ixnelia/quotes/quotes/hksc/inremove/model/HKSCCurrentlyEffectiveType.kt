package com.ixnelia.quotes.quotes.hksc.inremove.model

/** The columns of the Stock Connect pool table, with the sort value the pool service takes. */
enum class HKSCCurrentlyEffectiveType(val value: Int) {
    DATE(0),
    NEW_RATE(1),
    TOTAL_RATE(2),
    TODAY_RATE(3),
}
