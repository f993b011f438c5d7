/*
 * Draws a row of four rounded dash indicators centred in the view, with the dash at nowSelectPoint
 * drawn longer and in a different colour; setSelectPoint moves the highlight and redraws.
 */
package com.velverio.market.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.velverio.market.R
import com.velverio.market.util.dp2pxFloat

/**
 *  描述说明：轮播点
 */
class RotationPointView(context: Context, attributeSet: AttributeSet): View(context, attributeSet) {

    private val paint = Paint()

    //总共页数
    private val pageNumber = 4
    //选中第几个
    private var nowSelectPoint = 0

    init {
        paint.color = ContextCompat.getColor(context, R.color.color_EAEAEA)
        paint.strokeWidth = dp2pxFloat(4f)
        paint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var lastStopX = 0f
        //线宽
        val weight = dp2pxFloat(8f)
        //间距
        val space = dp2pxFloat(8f)
        //选择长
        val selectWeight = dp2pxFloat(16f)
        //当前线长，到选中项后一直保持选中长，使后面的点整体后移
        var stopX = dp2pxFloat(8f)
        //总宽
        val overallLength = (pageNumber-1) * weight + (pageNumber-1) * space + selectWeight

        //移动到中点
        canvas.translate(canvas.width / 2f - overallLength /2f, canvas.height/2f)

        for (j in 0 until  pageNumber){
            paint.color = ContextCompat.getColor(context, if (j == nowSelectPoint) R.color.color_EAEAEA else R.color.default_shadow_color)
            if (j == nowSelectPoint) stopX = selectWeight

            // Each dash ends at j gaps plus j dashes plus stopX, so once the selected dash
            // lengthens stopX, every later dash shifts right; with selection 1 the dashes span 0
            // to 8, 16 to 32, 40 to 48 and 56 to 64 dp, a total of 64 dp.
            val stopEndX = space * j + j * weight + stopX

            canvas.drawLine(lastStopX, 5f, stopEndX, 5f, paint)

            lastStopX = stopEndX + weight

        }



    }

    /**
     * Any value outside 0..3 highlights no dash and shortens the row to 56 dp, so it sits left of
     * centre.
     */
    fun setSelectPoint(nowSelectPoint: Int) {
        this.nowSelectPoint = nowSelectPoint
        invalidate()
    }
}
