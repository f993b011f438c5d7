package com.ixnelia.option.core.response

/**
 * Answer of OptionItemRank: single options ranked by volume, turnover, open interest or its
 * change, with their quote and bid/ask.
 */
data class ODSOptionItemRankResponse(
    val stext: Stext = Stext()
) : BaseODSResponse() {
    data class Stext(
        val result: Int = 0,
        val msg: String = "",
        val data: Data = Data()
    )

    data class Data(
        val dateUpdate: String = "",
        val timeUpdate: Int = 0,
        val list: List<RankItem> = listOf()
    ) {
        /** zjcl/zjcsz: open interest (value) change of the day, zjclw/zjcszw: of the week. */
        data class RankItem(
            val code: String = "",
            val name: String = "",
            val type: String? = null,
            val xj: Float = 0f,
            val zdf: Float = 0f,
            val bp: Float = 0f,
            val bv: Double = 0.0,
            val sp: Float = 0f,
            val sv: Double = 0.0,
            val middlePrice: Float = 0f,
            val cjl: Double = 0.0,
            val cje: Double = 0.0,
            val ccl: Double = 0.0,
            val ccsz: Double = 0.0,
            val zjcl: Double = 0.0,
            val zjclw: Double = 0.0,
            val zjcsz: Double = 0.0,
            val zjcszw: Double = 0.0
        )
    }
}
