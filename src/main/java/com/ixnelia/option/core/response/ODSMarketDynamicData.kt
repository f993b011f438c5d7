package com.ixnelia.option.core.response

/**
 * Answer of SyncTime: the server's time, edt being the US Eastern time "yyyy-MM-dd HH:mm:ss".
 */
data class ODSMarketDynamicData(
    val stext: Stext = Stext()
) : BaseODSResponse() {
    data class Stext(
        val result: Int = 0,
        val msg: String = "",
        val data: Data? = null
    )

    data class Data(
        val utc: Long = 0,
        val edt: String = ""
    )
}
