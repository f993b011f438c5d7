/*
 * Holds integer tag constants. HK and US tag values overlap, so a value has meaning only together
 * with its market.
 */
package com.velverio.market.util

object StockAnalysisUtils {
    const val YiDongPage_Type_Tracking = 1
    const val TAG_HK_JJS = 0
    const val TAG_HK_JGZZ = 1
    const val TAG_HK_ARK = 2
    const val TAG_US_JGZZ = 0
    const val TAG_US_ARK = 1
    const val TAG_JJZZ = 3
    const val TAG_JJSCGCB = 4
    const val TAG_CCYD = 5
    const val TAG_QYPL = 6
    const val TAG_GFHG = 7
}
