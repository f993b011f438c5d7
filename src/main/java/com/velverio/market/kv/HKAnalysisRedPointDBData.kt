/*
 * Serializable record for one stock code, holding three int flags for red points on HK analysis
 * entries.
 */
package com.velverio.market.kv

import java.io.Serializable

data class HKAnalysisRedPointDBData(
    var code: String,
    var isShowHKAnalysis: Int, // 判断是否显示港股分析红点
    var isClickShortSellingData: Int, // 判断是否显示卖空统计红点
    var isClickHKTHolding: Int // 判断是否显示HKT持股红点
) : Serializable
