/*
 * A radio button that, once showRedDot(true) is called, draws a small red dot touching its top
 * edge after the normal button drawing. The dot's horizontal position is worked out on every draw
 * from the measured width of the label text.
 */
package com.ixnelia.quotes.stock.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.velverio.market.util.dp2pxFloat
import com.ixnelia.quotes.R

/**
 * 自定义带红点的RadioButton
 *
 */
class RedDotRadioButton(context: Context, attrs: AttributeSet) :
    AppCompatRadioButton(context, attrs) {

    /**
     * 红点的绘制半径
     */
    private val dotRadius = dp2pxFloat(2.5f)
    private val dotColor = ContextCompat.getColor(context,R.color.jyb_base_color_red)
    private val dotPaint: Paint

    /**
     * 红点的绘制坐标中心点，这里会根据文字的长度而改变红点位置
     */
    private var redPointX = 0f
    private var redPointY = 0f

    private var showRedDot = false

    init {
        dotPaint = Paint()
        dotPaint.isAntiAlias = true
        dotPaint.color = dotColor
    }

    public override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)

        val text = text?.toString() ?: ""
        val width = paint?.measureText(text) ?: 0F
        if (text?.isNullOrEmpty() == false) {
            // Places the dot halfway between the right end of centred text and the view's right
            // edge: width 200 and text 80 give 200 - 120 / 4 = 170. Empty text leaves the previous
            // X, which starts at 0.
            redPointX = this.width - (this.width - width) / 2F / 2F
        }

        if (showRedDot) {
            canvas.drawCircle(redPointX, dotRadius, dotRadius, dotPaint)
        }

    }

    /**
     * invalidate schedules a redraw so onDraw picks up the new flag.
     */
    fun showRedDot(show: Boolean) {
        showRedDot = show
        invalidate()
    }
}
