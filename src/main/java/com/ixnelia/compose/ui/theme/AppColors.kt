/*
 * Declares the app's fixed palette as Compose colors written as 0xAARRGGBB hex, so a leading FF
 * means fully opaque. Many of these feed the light and dark app color schemes and the Material
 * schemes in the theme files, so changing one value changes every slot that points at it.
 */
package com.ixnelia.compose.ui.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)




val ColorWhite = Color(0xFFFFFFFF)

/**
 * Night background: used for the background slots of DarkAppColorsScheme and for every role set in
 * the Material dark scheme.
 */
val NightBG = Color(0xFF141A26)
// 333333
val Color333 = Color(0xFF333333)
// 一般文字 666666
val Color666 = Color(0xFF666666)
// cccccc
val ColorCCC = Color(0xFFCCCCCC)
// 858B96
val Color858B96 = Color(0xFF858B96)
// 弹窗颜色
val ColorDivide = Color(0xFFECEEF0)

// 深色背景
val ColorDeepNight = Color(0xFF040910)

// 弹窗颜色
val ColorDivide_Night = ColorDeepNight

/**
 * Color_Press points at this value, so changing it also changes the light pressed and input
 * background.
 */
val ColorEEE = Color(0xFFEEEEEE)
// 深色模式,选中文字背景色
val ColorBarNight = Color(0xFF1D2332)

/**
 * Same value as Color.White; fills the top bar slot of the light app scheme.
 */
val ColorBar = Color.White
// 分割线
val ColorEEF0 = Color(0xFFECEEF0)

val Color_Press = ColorEEE
// 深色模式、灰色点击背景
val Color_Press_Night = Color(0xFF0F131D)

// 次文 999999
val Color999 = Color(0xFF999999)

val ColorF9F9 = Color(0xFFF9F9F9)
// 蓝
val ColorBlue = Color(0xFF0299FF)


val ColorBuyRedLight = Color(0xFFFCE7E5)
// 买红
val ColorBuyRed = Color(0xFFF73E46)
// 卖绿
val ColorSellGreen = Color(0xFFE0ECFF)

val Color308FFF: Color = Color(0xFF308FFF)
val ColorF7F7FA: Color = Color(0xFFF7F7FA)
// 股票绿
val ColorStockGreen = Color(0xFF16BA70)
// 股票红
val ColorStockRed = Color(0xFFF54346)

// 蓝
val LineColorBlue = Color(0xFF6695F7)
val LineColorGreen = Color(0xFF73E3E2)

// 黄
val LineColorYellow = Color(0xFFFE6900)

val ColorA6A9B6 = Color(0xFFA6A9B6)

// 666B74
val Color666B74 = Color(0xFF666B74)

/**
 * Alpha 0x80 is 128/255, about 50% over the same RGB as ColorDivide; the light scheme uses it
 * where the dark scheme uses ColorBarNight.
 */
val segmentColor = Color(0x80ECEEF0)

/**
 * These two 50% overlays form the last slot of the schemes: white80 for light, transparent80 for
 * dark.
 */
val transparent80 = Color(0x80000000)
val white80 = Color(0x80FFFFFF)

// 默认遮罩
val ColorTransparent30: androidx.compose.ui.graphics.Color = Color(0x4D000000)

/**
 * Alpha 0x33 is 51/255, about 20%, so these tints let the content beneath show through.
 */
val ColorHighlightDay = Color(0x33FFF0C5)
val ColorHighlightNight = Color(0x33766B4A)

val Color45484E = Color(0xFF45484E)

val ColorD0D0D0: Color = Color(0xFFD0D0D0)

val ColorPurple = Color(0xFF9B5CF4)
val ColorOrange = Color(0xFFFF737C)
val ColorNatural = Color(0xFF04C9FE)
