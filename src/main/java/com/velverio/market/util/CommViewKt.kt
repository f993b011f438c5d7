@file:JvmName("CommViewKtKt")
@file:JvmMultifileClass

package com.velverio.market.util

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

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
