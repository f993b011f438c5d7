package com.ixnelia.compose.ui.comm

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Converts screen pixels to dp with the display's density. */
fun getPxToDp(px: Int): Dp = (px / Resources.getSystem().displayMetrics.density).dp

/** This length in screen pixels, with the display's density. */
val Dp.toPx: Float get() = value * Resources.getSystem().displayMetrics.density
