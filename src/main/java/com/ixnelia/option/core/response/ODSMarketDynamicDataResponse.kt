package com.ixnelia.option.core.response

/**
 * Answer of MarketDynamicData: the US option market's state, marketstatus "T" while trading.
 */
data class ODSMarketDynamicDataResponse(
    val stext: Stext = Stext()
) : BaseODSResponse() {
    data class Stext(
        val result: Int = 0,
        val msg: String = "",
        val data: Datadata? = null
    )

    data class Datadata(
        val marketstatus: String = "",
        val dateUpdate: String = "",
        val timeUpdate: String = ""
    )
}
