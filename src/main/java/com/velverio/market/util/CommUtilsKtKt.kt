package com.velverio.market.util

/** The helpers of CommUtils.kt under the class name that Java and some Kotlin callers use. */
object CommUtilsKtKt {
    @JvmStatic
    fun getDp(value: Int): Int = value.getDp()

    @JvmStatic
    fun getStr(id: Int): String = com.velverio.market.util.getStr(id)

    @JvmStatic
    fun getColor(id: Int): Int = com.velverio.market.util.getColor(id)

    @JvmStatic
    fun dp2px(dp: Float): Int = com.velverio.market.util.dp2px(dp)

    @JvmStatic
    fun dp2pxFloat(dp: Float): Float = com.velverio.market.util.dp2pxFloat(dp)
}
