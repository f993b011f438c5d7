/*
 * Models the option top-N JSON reply: a stext block holds the update date and time plus a list of
 * items, each pairing a call and a put Option.
 */
package com.ixnelia.option.core.response

import java.util.ArrayList

/**
 * Both this class and Stext carry result and msg, one pair inherited from BaseODSResponse and one
 * inside stext.
 */
data class DoomsdayOptionTopNResponse(
        val stext: Stext = Stext()
) : BaseODSResponse() {
    data class Stext(
            val result: Int = 0,
            val msg: String = "",
            val data: Datadata = Datadata()
    )

    data class Datadata(
            val dateUpdate: String = "",
            val timeUpdate: String = "",
            val list: ArrayList<ItemData> = arrayListOf()
    )

    data class ItemData(
            val code: String,
            val name: String,
            val xj: String,
            val zdf: String,
            val dqrq: String,
            var dqsj: String = "160000", // 160000
            var type: String,
            val call: Option,
            val put: Option
    )

    data class Option(
            val showname: String,
            val code: String,
            val cjl: String,
            val zdf: String,
            val xqj: String
    )
}
