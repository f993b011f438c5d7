package com.velverio.market.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.evdevan.comm.base.BaseApplication

/** The process-wide context, following the chosen language once it is set. */
fun getGlobalContext(): Context = BaseApplication.context_language ?: BaseApplication.baseContext

fun getStr(@StringRes id: Int): String = getGlobalContext().getString(id)

@JvmName("toStrOf")
fun toStr(@StringRes id: Int): String = getStr(id)

fun Int.toStr(): String = getStr(this)

fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(getGlobalContext(), id)

/** dp to whole pixels. */
fun Int.getDp(): Int = dp2px(this.toFloat())

@JvmName("getDpOf")
fun getDp(value: Int): Int = value.getDp()

val Int.dp: Int
    @JvmName("dpOf") get() = getDp()

fun dp2pxFloat(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getGlobalContext().resources.displayMetrics)

@JvmName("dp2pxFloatOf")
fun Float.dp2pxFloat(): Float = dp2pxFloat(this)

fun dp2px(dp: Float): Int = (dp2pxFloat(dp) + 0.5f).toInt()

/** The text as a float, or [def] when it is empty or no number. */
fun toFloatDefault(value: String?, def: Float): Float = value?.trim()?.toFloatOrNull() ?: def

@JvmName("toFloatDefaultOf")
fun String?.toFloatDefault(def: Float): Float = toFloatDefault(this, def)
