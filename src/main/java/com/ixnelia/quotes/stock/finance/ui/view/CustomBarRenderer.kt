/*
 * Draws every bar of a data set in red; all bars are filled except the last entry's bar, which
 * gets a dashed red outline. The bars are drawn with mValuePaint, the paint the base renderer uses
 * for value labels. Its style, dash effect, colour and stroke width are saved before the loop and
 * restored after it.
 */
package com.ixnelia.quotes.stock.finance.ui.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Feeds mBarBuffers from the data set and transforms them to pixels before drawing. Only the top
 * is scaled by phaseY.
 */
class CustomBarRenderer (chart: BarDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler) : BarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val buffer = mBarBuffers[index]
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        mChart.getTransformer(dataSet.axisDependency).pointValuesToPixel(buffer.buffer)
        val phaseY = mAnimator.phaseY
        // Saved here so that labels drawn later with this paint do not inherit the stroke and dash
        // set below.
        val savedStyle = mValuePaint.style
        val savedPathEffect = mValuePaint.pathEffect
        val savedColor = mValuePaint.color
        val savedStrokeWidth = mValuePaint.strokeWidth
        val maxIndex = dataSet.entryCount - 1 // 计算 dataSet 中的最大索引
        // Every bar in the buffer is drawn. There is no viewport check here, and the data set's
        // own colours are ignored.
        for (i in 0 until buffer.buffer.size step 4) {
            val currentIndex = i / 4
            val left = buffer.buffer[i]
            // Example: with phaseY at 0.5, a top at pixel 400 is drawn at 200, while the bottom
            // keeps its full value.
            val top = (buffer.buffer[i + 1] * phaseY)
            val right = buffer.buffer[i + 2]
            val bottom = buffer.buffer[i + 3]

            // 判断当前 bar 是否是 dataSet 中的最后一个 bar
            if (currentIndex == maxIndex) {
                // 设置画笔的样式为描边
                mValuePaint.style = Paint.Style.STROKE
                // 设置画笔的 pathEffect 为虚线效果
                val dashPath = DashPathEffect(floatArrayOf(10f, 5f), 0f)
                mValuePaint.pathEffect = dashPath
                mValuePaint.color = Color.RED
                // The stroke width of 5 is set only on this path. Filled bars keep the last width
                // set, which has no effect on a fill.
                mValuePaint.strokeWidth = 5f
            } else {
                // 设置画笔的样式为填充
                mValuePaint.style = Paint.Style.FILL
                // 清除之前的 pathEffect
                mValuePaint.pathEffect = null
                mValuePaint.color = Color.RED
            }

            // 绘制图表
            c.drawRect(left, top, right, bottom, mValuePaint)
        }
        mValuePaint.style = savedStyle
        mValuePaint.pathEffect = savedPathEffect
        mValuePaint.color = savedColor
        mValuePaint.strokeWidth = savedStrokeWidth
    }
}
