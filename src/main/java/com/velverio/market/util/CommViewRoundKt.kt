@file:JvmName("CommViewKtKt")
@file:JvmMultifileClass

package com.velverio.market.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.evdevan.comm.moduleconfig.BaseConfig

/** Clips the view to a rectangle with corners of radius px (4dp unless given). */
fun View.setOutline(radius: Int = 4.dp) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    clipToOutline = true
}

/** Shows the first view and hides the others. */
fun setViewFirstVisibleOtherGone(first: View, vararg others: View) {
    first.visibility = View.VISIBLE
    others.forEach { it.visibility = View.GONE }
}

/** The night or the day image, after the skin in use. */
fun ImageView.setImageSrcWithNightDay(@DrawableRes nightRes: Int, @DrawableRes dayRes: Int) {
    setImageResource(if (BaseConfig.IS_NIGHT_SKIN) nightRes else dayRes)
}

@JvmName("setImageSrcWithNightDayOf")
fun setImageSrcWithNightDay(view: ImageView, @DrawableRes nightRes: Int, @DrawableRes dayRes: Int) {
    view.setImageSrcWithNightDay(nightRes, dayRes)
}
