package com.ixnelia.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.ixnelia.compose.ui.theme.scheme.ColorScheme

/**
 * ColorScheme takes its colors by position, so the dark scheme below must list the same slots in
 * the same order or a dark color lands in the wrong role.
 */
val LightAppColorsScheme = ColorScheme(
    Color.White,
    ColorWhite,
    Color333,
    ColorWhite,
    //弹窗图片选择类组件
    ColorDivide,
    //标题，主题色
    Color333,
    //描述，选中
    Color666,
    //未选择tab
    ColorA6A9B6,
    //小部分提示
    Color999,
    //线颜色
    ColorD0D0D0,
    //按下 输入框背景色等
    Color_Press,
    //控件与背景同属白色 加阴影的背景
    ColorF9F9,
    //顶部
    ColorBar,
    segmentColor,
    white80,

)

val DarkAppColorsScheme = ColorScheme(
    Color.White,
    NightBG,
    ColorCCC,
    NightBG,
    //弹窗颜色
    ColorDivide_Night,
    //标题，主题色
    ColorCCC,
    //描述，选中
    Color858B96,
    //未选择tab
    Color666B74,
    //小部分提示
    Color858B96,
    //线颜色
    Color45484E,
    //按下 输入框背景色等
    Color_Press_Night,
    //控件与背景同属白色 加阴影的背景
    ColorBarNight,
    //顶部
    ColorBarNight,

    ColorBarNight,
    transparent80,
)



/**
 * With no AppTheme above, readers get the light scheme. Being static, a new value recomposes
 * everything under the provider.
 */
val LocalAppThemeColor = staticCompositionLocalOf { LightAppColorsScheme }

/**
 * 获取应用主题色
 */
val AppThemeColors: ColorScheme
    /**
     * Reads the scheme from the nearest AppThemeSet provider.
     */
    @Composable
    get() = LocalAppThemeColor.current
