@file:JvmName("CommViewKtKt")
@file:JvmMultifileClass

package com.velverio.market.util

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.ChangeSkinUtils
import com.evdevan.comm.view.refresh.SmartRefreshHeaderView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

/** The night or the day background, after the skin in use. */
fun setImageBackgroundWithNightDay(view: View, @DrawableRes nightRes: Int, @DrawableRes dayRes: Int) {
    view.setBackgroundResource(if (BaseConfig.IS_NIGHT_SKIN) nightRes else dayRes)
}

/** Pull to refresh and load more as asked, with the app's refresh header and the classic footer. */
@JvmOverloads
fun SmartRefreshLayout.initRefreshLayout(enableRefresh: Boolean = true, enableLoadMore: Boolean = false) {
    setRefreshHeader(SmartRefreshHeaderView(context))
    setRefreshFooter(ClassicsFooter(context))
    setEnableRefresh(enableRefresh)
    setEnableLoadMore(enableLoadMore)
}

/** Text colour 333 by day, CCC by night. */
fun TextView.set333ToCCCColor() {
    ChangeSkinUtils.set333ToCCCColorBA(this, BaseConfig.IS_NIGHT_SKIN)
}

/** Checks first and unchecks the others, e.g. the period buttons of a chart. */
fun setRBFirstCheckOtherUncheck(first: RadioButton, vararg others: RadioButton) {
    first.isChecked = true
    others.forEach { it.isChecked = false }
}
