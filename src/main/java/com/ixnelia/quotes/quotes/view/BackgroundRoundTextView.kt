/*
 * Text view that paints a filled rounded rectangle behind its text, choosing the fill color from a
 * label type string set through setLabelType.
 */
package com.ixnelia.quotes.quotes.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.velverio.market.util.dp2pxFloat
import com.ixnelia.quotes.R

/**
 * 新闻标签View，按类型绘制圆角背景
 */
class BackgroundRoundTextView(context: Context, attr: AttributeSet) : TextView(context, attr) {

    val REPORTYPE_TYPE_SHORT = "0"              // 短讯
    val REPORTYPE_TYPE_COMMON = "1"             // 手机通讯
    val REPORTYPE_TYPE_DEPTH = "2"              // 深度
    val REPORTYPE_TYPE_BRIEFING = "3"           // 简报
    val REPORTYPE_TYPE_WHITE_PAPER = "4"        // 白皮书

    /**
     * Starts as the briefing type, so a view whose type is never set draws the
     * jyb_base_color_green resource.
     */
    private var labelType: String = "3"

    override fun onDraw(canvas: Canvas) {
        val backgroundPaint = Paint()
        // Types 3, 4 and 0 get their own colors; 1, 2 and any other string fall to the
        // jyb_base_color_red resource.
        when (labelType) {
            REPORTYPE_TYPE_BRIEFING -> backgroundPaint.color = ContextCompat.getColor(
                context, R.color.jyb_base_color_green
            )
            REPORTYPE_TYPE_WHITE_PAPER -> backgroundPaint.color = ContextCompat.getColor(
                context, R.color.base_9d3ed1
            )
            REPORTYPE_TYPE_SHORT -> backgroundPaint.color = ContextCompat.getColor(
                    context, R.color.base_ff8711
                )
            else -> backgroundPaint.color = ContextCompat.getColor(
                context, R.color.jyb_base_color_red
            )
        }
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.isAntiAlias = true
        // The rectangle starts at paddingTop rather than 0 and spans the full width, with 2dp
        // corner radii.
        canvas.drawRoundRect(
            0f,
            paddingTop.toFloat(),
            width.toFloat(),
            height.toFloat(),
            2f.dp2pxFloat(),
            2f.dp2pxFloat(),
            backgroundPaint
        )
        // Called after the fill so the text draws on top of it.
        super.onDraw(canvas)
    }

    fun setLabelType(type: String) {
        // Does not request a redraw, so the new color appears on the next onDraw.
        labelType = type
    }

}
