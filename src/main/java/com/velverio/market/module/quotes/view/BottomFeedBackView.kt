package com.velverio.market.module.quotes.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.evdevan.comm.moduleconfig.BaseRouteConfig
import com.velverio.market.R

/**
 * The row at the foot of a quote list that asks for feedback on its data; tapping it opens the
 * feedback page.
 */
class BottomFeedBackView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setText(R.string.quotes_bottom_feedback)
        setOnClickListener { BaseRouteConfig.startFeedBackActivity() }
    }
}
