/*
 * Applies an edge-to-edge system-bar style to a BaseActivity, picked from the
 * BaseConfig.IS_NIGHT_SKIN flag.
 */
package com.evdevan.comm.base

import android.graphics.Color
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorInt

import com.evdevan.comm.moduleconfig.BaseConfig

/** 夜间模式状态栏颜色 **/
@ColorInt
const val NIGHT_STATUS_BAR_COLOR = 0xFF141A26.toInt()

fun BaseActivity.setStatusBar() {
    val style = if (BaseConfig.IS_NIGHT_SKIN) SystemBarStyle.dark(
        NIGHT_STATUS_BAR_COLOR
    ) else SystemBarStyle.light(Color.WHITE, NIGHT_STATUS_BAR_COLOR)
    // The same style is passed for both the status and navigation bars.
    this.enableEdgeToEdge(style, style)
}
