package com.ixnelia.option.core.response

/**
 * Answer of OptionTransactionList: large option trades, newest first; the last row's id pages on.
 */
data class OptionMovementResponse(
    val stext: Stext = Stext()
) : BaseODSResponse() {
    data class Stext(
        val result: Int = 0,
        val msg: String = "",
        val data: Data? = null
    )

    data class Data(
        val list: List<Item> = listOf()
    )

    /** transtype 1 buy, 2 sell. */
    data class Item(
        val id: String = "",
        val code: String = "",
        val name: String = "",
        val date: String = "",
        val time: String = "",
        val price: String = "",
        val share: String = "",
        val turnover: String = "",
        val transtype: Int = 0
    )
}
