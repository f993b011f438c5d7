/*
 * Holds option-related codes and turns option-style and call/put strings into the values used by
 * requests. getOptionType and getRequestOptionType give the same mapping: "A" to 0, "E" to 1, and
 * any other string, including an empty one, to 0.
 */
package com.ixnelia.option.core.type

object OptionTypeConstant {

    /**
     * 美式期权
     */
    const val AMERICAN_OPTION = "A"

    /**
     * 欧式期权
     */
    const val EUROPEAN_OPTION = "E"

    /**
     * 期权类型 - call权
     */
    const val CALL = "1"

    /**
     * 期权类型 - put权
     */
    const val PUT = "2"

    /**
     * 方向类型 - 买
     */
    const val TRADE_DIR_BUY = 1

    /**
     * 方向类型 - 卖
     */
    const val TRADE_DIR_SELL = 2

    /**
     * 美式期权item获取 0
     */
    const val AMERICAN_OPTION_Request = 0

    /**
     * 欧式期权item获取 1
     */
    const val EUROPEAN_OPTION_Request = 1

    const val DELTA = 1
    const val GAMMA = 2
    const val VEGA = 3
    const val THETA = 4
    const val RHO = 5


    fun getOptionType(type:String): Int {
        return if (type == AMERICAN_OPTION)
            AMERICAN_OPTION_Request
        else if (type == EUROPEAN_OPTION)
            EUROPEAN_OPTION_Request
        else AMERICAN_OPTION_Request
    }

    fun getRequestOptionType(type: String) = when (type) {
        OptionTypeConstant.AMERICAN_OPTION -> OptionTypeConstant.AMERICAN_OPTION_Request
        OptionTypeConstant.EUROPEAN_OPTION -> OptionTypeConstant.EUROPEAN_OPTION_Request
        else -> OptionTypeConstant.AMERICAN_OPTION_Request
    }

    /**
     * Only "1" gives 'C'; "2" and every other value give 'P'.
     */
    fun getPutOrCall(callPut: String) = when (callPut) {
        CALL -> 'C'
        else -> 'P'
    }

}
