/*
 * Draws bar chart bars the way the base renderer does, except that the bar of the last entry gets
 * a dashed outline instead of a fill. drawDataSet fills the shared bar buffer from the data set,
 * converts it to pixels, and walks it four floats per bar: left, top, right, bottom. dashPath is
 * set up once and takes the data set's colour again on every draw.
 */
package com.ixnelia.quotes.stock.finance.ui.view

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomBarChartRenderer (chart: BarDataProvider?, animator: ChartAnimator?, viewPortHandler: ViewPortHandler?) : BarChartRenderer(chart, animator, viewPortHandler) {
    private val dashPath = Paint(Paint.ANTI_ALIAS_FLAG)
    init {
        // paint for drawing dashed lines
        dashPath.style = Paint.Style.STROKE
        // Dashes are 5 px long with 5 px gaps, drawn 2 px wide.
        dashPath.pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
        dashPath.strokeWidth = 2f
    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY

        // The outline uses the data set's first colour, even when the bars have several colours.
        dashPath.color = dataSet.color

        val buffer = mBarBuffers[index]
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)

        trans.pointValuesToPixel(buffer.buffer)

        val isSingleColor = dataSet.colors.size == 1

        if (isSingleColor) {
            mRenderPaint.color = dataSet.color
        }

        var j = 0
        // This is the index of the last entry. With 5 entries it is 4, so the bar starting at j =
        // 16 is the dashed one.
        val count = dataSet.entryCount - 1
        while (j < buffer.size()) {
            // Bars whose right edge lies left of the visible area are skipped. The first bar whose
            // left edge lies past the right side ends the loop.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                j += 4
                continue
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break

            if (!isSingleColor) {
                mRenderPaint.color = dataSet.getColor(j / 4)
            }

            val y = buffer.buffer[j + 1]
            // the last bar is drawn with the dashed outline
            if (j/4 == count){
                    c.drawRect(buffer.buffer[j], y, buffer.buffer[j + 2], buffer.buffer[j + 3], dashPath)
            } else {
                    c.drawRect(buffer.buffer[j], y, buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint)
            }

            j += 4
        }
    }
}
