@file:JvmName("CommViewKtKt")
@file:JvmMultifileClass

package com.velverio.market.util

import android.view.View
import androidx.annotation.DrawableRes
import com.evdevan.comm.moduleconfig.BaseConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** The night or the day background, after the skin in use. */
fun setImageBackgroundWithNightDay(view: View, @DrawableRes nightRes: Int, @DrawableRes dayRes: Int) {
    view.setBackgroundResource(if (BaseConfig.IS_NIGHT_SKIN) nightRes else dayRes)
}

@JvmOverloads
fun SmartRefreshLayout.initRefreshLayout(enableRefresh: Boolean = true, enableLoadMore: Boolean = false) {
    initSmartRefreshLayout(enableLoadMore, enableRefresh)
}
