package com.ixnelia.compose.ui.theme

import androidx.compose.ui.graphics.Color

/** The pale pink behind a row to look at (e.g. a stock that joined the pool in the last days), day skin. */
fun getColorHighlightDay(): Color = Color(0xFFFFF0F0)

/** The same highlight on the night skin. */
fun getColorHighlightNight(): Color = Color(0xFF3A2530)

/** getColorByPriceToColor of this change. */
fun Float.getColorByPriceToColor(): Color = getColorByPriceToColor(this)
