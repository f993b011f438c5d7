/*
 * Plain static vars, so any caller may change them and later layouts read the new values.
 */
package com.velverio.market.module.portfolio.logic

/**
 * 自选列表各列占屏幕宽度(dp)的比例: 名称栏(含市场标签)、名称、现价、涨跌幅; 余下的宽度给简版分时
 */
object MyStockUtils {
    @JvmField
    var stockNameParentWeight = 0.32
    @JvmField
    var stockNameWeight = 0.26
    @JvmField
    var stockXJWeight = 0.22
    @JvmField
    var stockZDFWeight = 0.22
}
