/*
 * Draws a highlight dot: a ring stroked just inside the view's bounds and a small filled circle at
 * its centre, both in the same colour. The paints are created lazily on the first draw.
 */
package com.solvanix.crypto.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.velverio.market.util.dp2pxFloat
import com.solvanix.crypto.R

/**
 * The non-null AttributeSet means it can only be inflated from XML.
 */
class HeightLightPoint(context: Context, attr: AttributeSet) :
    View(context, attr) {
    private val paint1 by lazy { createFillPaint(context) }
    /**
     * Lazy because the stroke paint reads pStrokeWidth, which is declared later; if it were built
     * eagerly, it would see 0f.
     */
    private val paint2 by lazy { createStrokePaint(this, context) }
    private val space = 3.5f.dp2pxFloat()
    private val pStrokeWidth = 1f.dp2pxFloat()

    companion object {
        private fun createStrokePaint(
            point: HeightLightPoint,
            context: Context
        ): Paint {
            return Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = point.pStrokeWidth
                color =
                    ContextCompat.getColor(context, R.color.jyb_base_color_308)
            }
        }

        private fun createFillPaint(context: Context) =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color =
                    ContextCompat.getColor(context, R.color.jyb_base_color_308)
            }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // Subtracting the whole stroke width keeps the centred stroke inside the view. For a 40 by
        // 30 view, r is 15 minus 1dp. The inner dot keeps a fixed 3.5dp radius whatever the view
        // size.
        val r = Math.min(cx, cy) - pStrokeWidth
        canvas.drawCircle(cx, cy, r, paint2)
        canvas.drawCircle(cx, cy, space, paint1)
    }
}
