/*
 * Drawing settings of one series. The colour parameters fall back in a chain: twolineColor to
 * upColor, highLight to downColor, lightShadow to twolineColor and nightShadow to highLight.
 * Passing only upColor=A and downColor=B therefore gives shaderColor A and shaderColor1 B, and
 * passing none leaves both 0.
 */
package com.ixnelia.options

import android.graphics.Paint
import com.ixnelia.base.BaseChartType

/**
 * 一条序列的画法: 图形类型、日间/夜间颜色资源、使用左轴或右轴、画在主图或子图。
 * shaderColor/shaderColor1 是阴影渐变的上下两端, 涨跌柱的涨/跌色也放在这两个值里。
 */
class BaseDrawOptions(
    val chartType: BaseChartType,
    val colorRes: Int,
    val nightColorRes: Int,
    val isLeft: Boolean,
    val isChild: Boolean,
    upColor: Int = 0,
    downColor: Int = 0,
    twolineColor: Int = upColor,
    highLight: Int = downColor,
    lightShadow: Int = twolineColor,
    nightShadow: Int = highLight,
    val radius: Float = 0f,
) {
    var isShow = true
    var shaderColor = lightShadow
    var shaderColor1 = nightShadow
    var style: Paint.Style = Paint.Style.STROKE
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
}
