/*
 * Replaces the renderer list of a combined chart so that bar data uses CustomBarChartRenderer and
 * line data uses the standard LineChartRenderer; no other data type gets a renderer.
 */
package com.ixnelia.quotes.stock.finance.ui.view

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.renderer.CombinedChartRenderer
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomCombinedChartRenderer(chart: CombinedChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) : CombinedChartRenderer(chart, animator, viewPortHandler) {
    override fun createRenderers() {
        // Cleared first so that a repeated call does not add the renderers twice.
        mRenderers.clear()

        // If the chart behind the weak reference is gone, the list stays empty.
        val chart = (mChart.get() ?: return) as CombinedChart

        // Bars are added before lines, so lines are drawn on top of the bars.
        chart.barData?.let {
            mRenderers.add(CustomBarChartRenderer(chart, mAnimator, mViewPortHandler))
        }

        chart.lineData?.let {
            mRenderers.add(LineChartRenderer(chart, mAnimator, mViewPortHandler))
        }
    }
}
