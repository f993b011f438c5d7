package com.ixnelia.option.core.response

/**
 * Answer of GetFields: one ODSFieldsResponse row per requested code that the server knows.
 */
data class ODSMarketFieldsResponse(
    val stext: Stext = Stext()
) : BaseODSResponse() {
    data class Stext(
        val result: Int = 0,
        val msg: String = "",
        val data: Data = Data()
    )

    data class Data(
        val list: ArrayList<ODSFieldsResponse> = arrayListOf()
    )
}
