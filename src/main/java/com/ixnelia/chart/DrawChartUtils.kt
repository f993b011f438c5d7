/*
 * Draws one step of a chart series on a BaseChartView canvas, from the previous point to the
 * current point. drawChart picks a drawer from BaseChartType and forwards the option's isLeft and
 * isChild flags, colours and radius. Each drawer converts its value strings with toFloatDefault,
 * default 0f, and maps them to y with the view's getMain or getChild methods. isChild (isSub in
 * some drawers) selects mChildRect and the child mappings instead of mMainRect and the main ones.
 * Line drawers use both points, while bar drawers use only the current x and value.
 */
package com.ixnelia.chart

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.evdevan.comm.utils.DensityUtil
import com.velverio.market.util.toFloatDefault
import com.ixnelia.base.BaseChartType
import com.ixnelia.base.BaseChartView
import com.ixnelia.options.BaseDrawOptions

object DrawChartUtils {


    /**
     * 根据类型画图形
     *
     * startX startValue  stopX stopValue 按顺序来写
     * startX startValue 为上一个点的x和值
     * stopX stopValue 为当前点的x和值
     *
     */
    fun drawChart(chart: BaseDrawOptions?, view: BaseChartView, chartType: BaseChartType, canvas: Canvas, paint: Paint, startX: Float, startValue: String?, stopX: Float, stopValue: String?, rightValue: String? = null,
                  centerPaint: Paint = Paint()) {
        // A null option draws nothing.
        chart ?: return
        when (chartType) {
            BaseChartType.line -> {
                drawMainLine(view, canvas, paint, startX, startValue, stopX, stopValue, chart.isLeft, chart.isChild)
            }
            BaseChartType.lineShadow -> {
                drawLinePathChart(view, canvas, paint, startX, startValue, stopX, stopValue, chart.isLeft, chart.isChild, chart.shaderColor, chart.shaderColor1)
            }
            // Only twoRect and lineAndBuySell read rightValue: twoRect uses it as the second bar's
            // value, and lineAndBuySell only checks whether it is empty to decide on a marker.
            BaseChartType.twoRect -> {
                drawMainTwoRect(view, canvas, paint, centerPaint, stopX, stopValue, rightValue, chart.isLeft, chart.isChild)
            }
            BaseChartType.rect -> {
                drawMainRect(view, canvas, paint, stopX, stopValue, chart.isLeft, chart.isChild)
            }
            BaseChartType.upDownRect -> {
                // shaderColor and shaderColor1 are the gradient end colours for lineShadow but the
                // positive and negative bar colours for upDownRect.
                drawUpDownRect(view, canvas, paint, stopX, stopValue, chart.isLeft, chart.isChild, chart.shaderColor, chart.shaderColor1)
            }
            BaseChartType.lineAndBuySell -> {
                drawLineAndBuySell(view, canvas, paint, startX, startValue, stopX, stopValue, chart.isLeft, chart.isChild, chart.radius, centerPaint, rightValue)
            }
            else -> {

            }
        }
    }

    /**
     * 画图：直线和buy sell
     */
    fun drawLineAndBuySell(view: BaseChartView, canvas: Canvas, paint: Paint?, lastX: Float, last: String?, curX: Float, cur: String?, isLeft: Boolean, isChild: Boolean, radius: Float, centerPaint: Paint, rightText: String?) {
        val lastVlue = toFloatDefault(last, 0f)
        val curValue = toFloatDefault(cur, 0f)
        var startX: Float
        var startY: Float
        var stopX: Float
        var stopY: Float
        // Both mappings are computed in each case; the getChildRightY or getMainRightY results are
        // held in startX and stopX but are used as y coordinates in the branch where isLeft is
        // false.
        if (isChild) {
            startY = view.getChildLeftY(lastVlue)
            stopY = view.getChildLeftY(curValue)
            startX = view.getChildRightY(lastVlue)
            stopX = view.getChildRightY(curValue)
        } else {
            startY = view.getMainLeftY(lastVlue)
            stopY = view.getMainLeftY(curValue)
            startX = view.getMainRightY(lastVlue)
            stopX = view.getMainRightY(curValue)
        }

        if (isLeft) {
            // paint must be non-null here and below, or !! throws.
            canvas.drawLine(lastX, startY, curX, stopY, paint!!)
            //画buysell
            if (!rightText.isNullOrEmpty()) {
                canvas.drawCircle(curX,stopY,radius,centerPaint)
            }
        } else {
            canvas.drawLine(lastX, startX, curX, stopX, paint!!)
            //画buysell
            if (!rightText.isNullOrEmpty()) {
                canvas.drawCircle(curX,stopX,radius,centerPaint)
            }
        }
    }

    /**
     * 画阴影的图
     */
    fun drawLinePathChart(view: BaseChartView, canvas: Canvas, paint: Paint, startX: Float, startValue: String?, stopX: Float, stopValue: String?, isLeft: Boolean, isChild: Boolean, shaderColor1: Int = 0, shaderColor2: Int = 0) {
        // Any exception is caught and printed, so drawing stops for this segment only and later
        // segments still draw.
        try {
            val lastVlue = toFloatDefault(startValue, 0f)
            val curValue = toFloatDefault(stopValue, 0f)
            var startY: Float
            var stopY: Float
            var shaderTopY = 0f
            var shaderBottomY = 0f
            if (isChild) {
                shaderBottomY = view.mChildRect.bottom
                if (isLeft) {
                    startY = view.getChildLeftY(lastVlue)
                    stopY = view.getChildLeftY(curValue)
                    // The gradient starts at the y of the chosen scale's max value, so its colours
                    // follow the scale rather than this segment's height.
                    shaderTopY = view.getChildLeftY(view.mChildLeftMaxValue.toFloat())
                } else {
                    startY = view.getChildRightY(lastVlue)
                    stopY = view.getChildRightY(curValue)
                    shaderTopY = view.getChildRightY(view.mChildRightMaxValue.toFloat())
                }
            } else {
                shaderBottomY = view.mMainRect.bottom
                if (isLeft) {
                    startY = view.getMainLeftY(lastVlue)
                    stopY = view.getMainLeftY(curValue)
                    shaderTopY = view.getMainLeftY(view.mMainLeftMaxValue.toFloat())
                } else {
                    startY = view.getMainRightY(lastVlue)
                    stopY = view.getMainRightY(curValue)
                    shaderTopY = view.getMainRightY(view.mMainRightMaxValue.toFloat())
                }
            }
            canvas.drawLine(startX, startY, stopX, stopY, paint)

            // The closed path runs from the rect bottom up to the start point, along the segment
            // and back down to the bottom, which fills the area under this one segment.
            var path: Path = Path()
            path.moveTo(startX, shaderBottomY)
            path.lineTo(startX, startY)
            path.lineTo(stopX, stopY)
            path.lineTo(stopX, shaderBottomY)
            path.close()
            var shaderPaint: Paint = Paint()
            shaderPaint.style = Paint.Style.FILL
            shaderPaint.isAntiAlias = true
            // The vertical gradient uses absolute y from shaderTopY to the rect bottom, so
            // neighbouring segments drawn with the same max value share one continuous fill; CLAMP
            // keeps the end colours beyond that span.
            val lg = LinearGradient(0f, shaderTopY, 0f, shaderBottomY, shaderColor1, shaderColor2, Shader.TileMode.CLAMP)
            shaderPaint.setShader(lg)

            canvas.drawPath(path, shaderPaint)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 画线
     * 直线
     */
    fun drawMainLine(view: BaseChartView, canvas: Canvas, paint: Paint?, startX: Float, startValue: String?, stopX: Float, stopValue: String?, isLeft: Boolean, isChild: Boolean) {
        val lastVlue = toFloatDefault(startValue, 0f)
        val curValue = toFloatDefault(stopValue, 0f)
        val startY: Float
        val stopY: Float
        val startRightY: Float
        val stopRightY: Float
        if (isChild) {
            startY = view.getChildLeftY(lastVlue)
            stopY = view.getChildLeftY(curValue)
            startRightY = view.getChildRightY(lastVlue)
            stopRightY = view.getChildRightY(curValue)
        } else {
            startY = view.getMainLeftY(lastVlue)
            stopY = view.getMainLeftY(curValue)
            startRightY = view.getMainRightY(lastVlue)
            stopRightY = view.getMainRightY(curValue)
        }

        // Both scales are mapped, but only the one chosen by isLeft is drawn.
        if (isLeft) {
            canvas.drawLine(startX, startY, stopX, stopY, paint!!)
        } else {
            canvas.drawLine(startX, startRightY, stopX, stopRightY, paint!!)
        }
    }

    /**
     * 画矩形
     */
    fun drawMainRect(view: BaseChartView, canvas: Canvas, paint: Paint, stopX: Float, stopValue: String?, isLeft: Boolean, isChild: Boolean) {
        // The bar is mRectWidth wide, centred on stopX, and reaches from the value's y down to the
        // bottom of the chosen rect, e.g. mRectWidth 10 and stopX 100 give x from 95 to 105.
        val toFloatDefault = toFloatDefault(stopValue, 0f)
        val half: Float = view.mRectWidth / 2f
        val bottom: Float
        val top: Float
        if (isChild) {
            bottom = view.mChildRect.bottom
            top = if (isLeft) view.getChildLeftY(toFloatDefault) else view.getChildRightY(toFloatDefault)
        } else {
            bottom = view.mMainRect.bottom
            top = if (isLeft) view.getMainLeftY(toFloatDefault) else view.getMainRightY(toFloatDefault)
        }
        canvas.drawRect(RectF(stopX - half, top, stopX + half, bottom), paint)
    }


    /**
     * 画双柱 分别画 leftPaint centerPaint
     */
    fun drawMainTwoRect(view: BaseChartView, canvas: Canvas, leftPaint: Paint, centerPaint: Paint, curX: Float, leftValue: String?, rightValue: String?, isLeft: Boolean, isSub: Boolean = false) {
        var rectWidth = view.mRectWidth
        //两根柱子放不下时按点宽重新计算柱宽
        if (view.mRectWidth * 2 >= view.mPointWidth) {
            // e.g. mPointWidth 20 with dp2px giving 4 yields (20 - 4) / 2 = 8 per bar.
            rectWidth = (view.mPointWidth - DensityUtil.dp2px(view.context, 4f)) / 2
        }

        val left = toFloatDefault(leftValue, 0f)
        val right = toFloatDefault(rightValue, 0f)
        val bottom: Float
        var leftTop: Float
        var rightTop: Float
        // isSub defaults to false, so callers that omit it draw in the main rect.
        if (isSub) {
            bottom = view.mChildRect.bottom
            if (isLeft) {
                leftTop = view.getChildLeftY(left)
                rightTop = view.getChildLeftY(right)
            } else {
                leftTop = view.getChildRightY(left)
                rightTop = view.getChildRightY(right)
            }
        } else {
            bottom = view.mMainRect.bottom
            if (isLeft) {
                leftTop = view.getMainLeftY(left)
                rightTop = view.getMainLeftY(right)
            } else {
                leftTop = view.getMainRightY(left)
                rightTop = view.getMainRightY(right)
            }
        }

        // The two bars meet at curX: the leftValue bar lies just left of it with leftPaint, and
        // the rightValue bar lies just right of it with centerPaint.
        canvas.drawRect(RectF(curX - rectWidth, leftTop, curX, bottom), leftPaint)
        canvas.drawRect(RectF(curX, rightTop, curX + rectWidth, bottom), centerPaint)
    }


    /**
     * 画大于0 小于0的颜色 不同
     */
    fun drawUpDownRect(view: BaseChartView, canvas: Canvas, paint: Paint, curX: Float, upValue: String?, isLeft: Boolean, isSub: Boolean = false, upColor: Int, downColor: Int) {
        val topF = toFloatDefault(upValue, 0f)
        val topY = if (isSub) {
            if (isLeft) view.getChildLeftY(topF) else view.getChildRightY(topF)
        } else {
            if (isLeft) view.getMainLeftY(topF) else view.getMainRightY(topF)
        }
        // bottom holds the top edge of the chosen rect, and top holds the rect's vertical middle,
        // so each bar spans from that middle line to topY; e.g. a rect from 100 to 300 gives a
        // middle line at 200.
        val bottom = if (isSub) view.mChildRect.top else view.mMainRect.top
        val top = bottom + ((if (isSub) view.mChildRect.bottom else view.mMainRect.bottom) - bottom) / 2f
        val half: Float = view.mRectWidth / 2f
        // The passed paint's color is overwritten for positive and negative values and stays
        // changed after the call; zero keeps the paint's current color and draws a rect of zero
        // height on the middle line.
        if (topF > 0) {
            paint.color = upColor
            canvas.drawRect(RectF(curX - half, top, curX + half, topY), paint)
        } else if (topF < 0) {
            paint.color = downColor
            canvas.drawRect(RectF(curX - half, top, curX + half, topY), paint)
        } else {
            canvas.drawRect(RectF(curX - half, top, curX + half, top), paint)
        }
    }


}
