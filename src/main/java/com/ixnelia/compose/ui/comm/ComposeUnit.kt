package com.ixnelia.compose.ui.comm

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velverio.market.applaction.MarketApplication

/** Converts screen pixels to dp with the display's density. */
fun getPxToDp(px: Int): Dp = (px / Resources.getSystem().displayMetrics.density).dp

/** A width of the 375 dp design scaled to the screen's width (as drawn when the width is not known yet). */
fun getAdp(value: Int): Dp {
    val width = MarketApplication.screenWidthDp
    return if (width > 0) (value * width / 375f).dp else value.dp
}
