package com.ixnelia.compose.ui.theme

// 图表网格、图例与折线: the crypto-ETF charts name AppColors' colours in lower camel case.
// In a file of their own, since on the JVM each shares its getter's name with the AppColors one.

// 一般文字 666666
val color666 = Color666
// 858B96
val color858B96 = Color858B96
// 分割线
val colorDivide = ColorDivide
val colorDivide_Night = ColorDivide_Night
// 蓝
val lineColorBlue = LineColorBlue
val lineColorGreen = LineColorGreen
// 黄
val lineColorYellow = LineColorYellow
