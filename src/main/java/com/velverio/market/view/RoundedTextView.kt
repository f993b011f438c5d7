/*
 * Draws a TextView with a rounded-rectangle background. Its colour comes from the
 * roundedTextView_backgroundColor attribute or from setBackgroundColor, and its corner radius
 * comes from the radius attribute, defaulting to 2 dp.
 */
package com.velverio.market.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.evdevan.comm.R
import com.velverio.market.util.dp2pxFloat

/**
 *  描述说明：圆角的textview
 */
class RoundedTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private var backgroundColor: Int = 0
    private var cornerRadius: Float = dp2pxFloat(2f)


    init {
        paint.isAntiAlias = true
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.roundedTextView, defStyleAttr, 0)
        try {
            backgroundColor = obtainStyledAttributes.getColor(R.styleable.roundedTextView_backgroundColor, Color.TRANSPARENT)
            cornerRadius = obtainStyledAttributes.getDimension(R.styleable.roundedTextView_radius, cornerRadius)
            // Routes through the override below, which only records the colour and invalidates.
            setBackgroundColor(backgroundColor)
        } finally {
            obtainStyledAttributes.recycle()
        }
    }

    /**
     * The rounded rectangle is painted before super.onDraw so the text lands on top; a transparent
     * colour, including 0, skips it.
     */
    override fun onDraw(canvas: Canvas) {
        if (backgroundColor != Color.TRANSPARENT) {
            val rectF = RectF(0F, 0F, width.toFloat(), height.toFloat())
            paint.color = backgroundColor
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
        }
        super.onDraw(canvas)
    }

    /**
     * Stores the colour for onDraw instead of setting a View background, so no square background
     * is drawn under the rounded one.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        invalidate()
    }
}
