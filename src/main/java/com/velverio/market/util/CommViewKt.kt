/*
 * Extension functions switch a view between VISIBLE and GONE. The JvmName'd top-level forms let
 * Java pass a nullable view, and do nothing for null. Files sharing this JvmName merge into one
 * Java class.
 */
@file:JvmName("CommViewKtKt")
@file:JvmMultifileClass

package com.velverio.market.util

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Without this JvmName the function would clash with the View.setVisible extension, which compiles
 * to the same static (View, boolean) signature.
 */
@JvmName("setVisibleOf")
fun setVisible(view: View?, visible: Boolean) {
    view?.setVisible(visible)
}

@JvmName("visibleOf")
fun visible(view: View?) {
    view?.visible()
}

@JvmName("goneOf")
fun gone(view: View?) {
    view?.gone()
}

/** Puts the drawable at the start of the text, in its own size. */
fun setLeftDrawableRes(textView: TextView, @DrawableRes drawableRes: Int) {
    textView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
}
