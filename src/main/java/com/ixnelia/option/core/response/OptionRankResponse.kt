/*
 * Gson target of the OptionRank answer: stext carries the result code, the message and an optional
 * Datadata with the update stamp, the total and one ItemData per row, with every figure kept as
 * the server's string.
 */
package com.ixnelia.option.core.response

/**
 * Answer of OptionRank: underlyings ranked by their options' volume, open interest and so on.
 */
data class OptionRankResponse(
    val stext: Stext = Stext()
) : BaseODSResponse() {
    data class Stext(
        val result: Int = 0,
        val msg: String = "",
        val data: Datadata? = null
    )

    /**
     * Both data and list are nullable, so readers check them before use.
     */
    data class Datadata(
        val dateUpdate: String = "",
        val timeUpdate: String = "",
        val total: Int = 0,
        val list: ArrayList<ItemData>? = arrayListOf()
    )

    data class ItemData(
        val code: String = "",
        val name: String = "",
        val xj: String = "",
        val zdf: String = "",
        val dqrq: String = "",
        val cjl: String = "",
        val ccl: String = "",
        val zcl: String = "",
        val zjcl: String = "",
        val jcl: String = "",
        val pccjlb: String = "",
        val pccclb: String = "",
        val yhbdl: String = ""
    )
}
