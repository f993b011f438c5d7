/*
 * Provides a chart marker that follows a highlighted entry. Its init colours the labels and
 * background for the night or day skin and makes the card transparent. getOffset then centres the
 * marker horizontally above the touched point.
 */
package com.solvanix.crypto.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.evdevan.comm.moduleconfig.BaseConfig
import com.solvanix.crypto.R

class DetailsMarkerView(context: Context) : MarkerView(context, R.layout.view_details_markerview) {

    init {
        // The card is transparent, so the inner LinearLayout's colour is the visible background.
        val yView: TextView = findViewById<TextView>(R.id.tv_time)
        yView.setTextColor(
            ContextCompat.getColor(
                getContext(),
                if (BaseConfig.IS_NIGHT_SKIN) R.color.base_8e8e92 else R.color.jyb_textcolor666
            )
        )
        val xView: TextView = findViewById<TextView>(R.id.tv_money_inflow)
        xView.setTextColor(
            ContextCompat.getColor(
                getContext(),
                if (BaseConfig.IS_NIGHT_SKIN) R.color.color_EAEAEA else R.color.jyb_base_color_333
            )
        )

        findViewById<CardView>(R.id.card_view).setCardBackgroundColor(
            ContextCompat.getColor(
                getContext(),
                R.color.transparent_binding_button
            )
        )
        findViewById<LinearLayout>(R.id.ll_parent).setBackgroundColor(
            ContextCompat.getColor(
                getContext(),
                if (BaseConfig.IS_NIGHT_SKIN) R.color.base_202123 else R.color.white
            )
        )
    }

    override fun getOffset(): MPPointF? {
        // Shifts left by half the width and up by the full height. For a 120 by 60 marker the
        // offset is (-60, -60), so the bottom centre sits on the highlighted point.
        return MPPointF(-(this.width / 2).toFloat(), (-this.height).toFloat())
    }

    // called every time the MarkerView is redrawn,
    // can be used to copy data into the TextView
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val x: Float = (e?.x ?: 0f)
        val y: Float = e?.y ?: 0f
        // The base call measures and lays out the marker, which gives getOffset its width and
        // height.
        super.refreshContent(e, highlight)
    }
}
