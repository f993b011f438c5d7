package com.ixnelia.compose.ui.theme

import androidx.compose.ui.graphics.Color

// 图表颜色: the crypto-ETF chart data reads AppColors' colours through get-calls.
// In a file of their own, since ChartColors' properties compile to getters of the same names.

fun getColor308FFF(): Color = Color308FFF

fun getColor666(): Color = Color666

fun getColor858B96(): Color = Color858B96

fun getColorDivide(): Color = ColorDivide

fun getColorDivide_Night(): Color = ColorDivide_Night

fun getLineColorBlue(): Color = LineColorBlue

fun getLineColorGreen(): Color = LineColorGreen

fun getLineColorYellow(): Color = LineColorYellow
