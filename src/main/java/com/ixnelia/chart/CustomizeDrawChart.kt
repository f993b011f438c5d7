/*
 * Draws indicator shapes that are not covered by the standard chart types, using values from one
 * of four numbered list groups on the previous and current entities. testDrawChart chooses the
 * shape from its type string. With "threeLine" it draws one segment for each visible paint option,
 * joining the previous and current entity's value at that option's index. With "threeRect" it
 * draws three bars around the current x from the current entity's first three values. getValue
 * does the list lookup for both shapes, and drawCustomizeThreeRect turns three values into bars
 * that share the main rect's bottom.
 */
package com.ixnelia.chart

import android.graphics.Canvas
import android.graphics.RectF
import com.evdevan.comm.utils.DensityUtil
import com.velverio.market.util.toFloatDefault
import com.ixnelia.base.BaseChartEntity
import com.ixnelia.base.BaseChartView
import com.ixnelia.options.BaseDrawOptions

/**
 * 自定义画法
 */
class CustomizeDrawChart {


    /**
     *  自定的画法 画三个柱子
     * curValue 画中间的柱子
     * last 画左边的柱子
     * next 画右边的柱子
     */
    fun drawCustomizeThreeRect(view: BaseChartView, canvas: Canvas, midOptions: BaseDrawOptions, leftOptions: BaseDrawOptions, rightOptions: BaseDrawOptions, curX: Float, curValue: String?, last: String?, next: String?) {
        val midValue = toFloatDefault(curValue, 0f)
        val leftValue = toFloatDefault(last, 0f)
        val rightValue = toFloatDefault(next, 0f)

        var rectWidth = view.mRectWidth
        // Shrinks the bars when three of them would fill the point width, e.g. mPointWidth 24 with
        // dp2px giving 3 yields rectWidth (24 - 3) / 3 = 7.
        if (view.mRectWidth * 3 >= view.mPointWidth) {
            rectWidth = (view.mPointWidth - DensityUtil.dp2px(view.context, 2f)) / 3
        }

        val bottom = view.mMainRect.bottom
        // All three tops use getMainLeftY, so these bars always sit in the main rect whatever the
        // options' isLeft or isChild say.
        val leftTop: Float = view.getMainLeftY(leftValue)
        val midTop = view.getMainLeftY(midValue)
        val rightTop = view.getMainLeftY(rightValue)

        // With rectWidth 8 the middle bar spans curX - 4 to curX + 4, the left bar curX - 12 to
        // curX - 4 and the right bar curX + 4 to curX + 12, so the three touch without
        // overlapping.
        val half = rectWidth / 2f
        val stopLocalX = curX - half
        val rightStopX = curX + half

        // 画当前的柱子
        if (midOptions.isShow) {
            canvas.drawRect(RectF(stopLocalX, midTop, rightStopX, bottom), midOptions.paint)
        }
        if (leftOptions.isShow) {
            canvas.drawRect(RectF(curX - rectWidth / 2 * 3, leftTop, stopLocalX, bottom), leftOptions.paint)

        }
        if (rightOptions.isShow) {
            canvas.drawRect(RectF(rightStopX, rightTop, rightStopX + rectWidth, bottom), rightOptions.paint)

        }
    }

    /**
     * 取定制化画法的值
     *
     * @param direction 取哪一组数据 1 2 3 4 对应 aaList bbList ccList ddList
     * last cur 代表前value 当前value
     * @return Pair(当前value, 前value)
     */
    fun getValue(direction: Int, last: BaseChartEntity, cur: BaseChartEntity, index: Int): Pair<String?, String?> {
        var curValue: String? = null
        var lastValue: String? = null
        // A direction outside 1 to 4 leaves both values null, and a null list also gives null, but
        // a list shorter than index + 1 makes get throw.
        when (direction) {
            1 -> {
                curValue = cur.getAaList()?.get(index)
                lastValue = last.getAaList()?.get(index)
            }
            2 -> {
                curValue = cur.getBbList()?.get(index)
                lastValue = last.getBbList()?.get(index)
            }
            3 -> {
                curValue = cur.getCcList()?.get(index)
                lastValue = last.getCcList()?.get(index)
            }
            4 -> {
                curValue = cur.getDdList()?.get(index)
                lastValue = last.getDdList()?.get(index)
            }
        }
        return Pair(curValue, lastValue)
    }

    /**
     * 目前支持的自定义
     *
     */
    fun testDrawChart(direction: Int, type: String, paintList: ArrayList<BaseDrawOptions>?, view: BaseChartView, canvas: Canvas, lastX: Float, curX: Float, last: BaseChartEntity, cur: BaseChartEntity): Any? {
        // The result carries no drawing information: the threeLine branch yields Unit or null, the
        // threeRect branch yields paintList itself through apply, and other types yield Unit.
        return if (type == "threeLine") {
            //多条线
            paintList?.forEachIndexed { index, baseDrawOptions ->
                if (baseDrawOptions.isShow) {
                    val pair = getValue(direction, last, cur, index)
                    var curValue = pair.first
                    var lastValue = pair.second
                    // Each option's isLeft and isChild choose the rect and the scale its line
                    // uses.
                    DrawChartUtils.drawMainLine(view, canvas, baseDrawOptions.paint, lastX, lastValue, curX, curValue, baseDrawOptions.isLeft, baseDrawOptions.isChild)
                }
            }
        } else if (type == "threeRect") {
            //多个矩形
            paintList?.apply {
                // Only the current entity's values, the first of each pair, are drawn; paintList
                // must hold at least three options, with index 0 for the middle bar, 1 for the
                // left and 2 for the right.
                val midPair = getValue(direction, last, cur, 0)
                val leftPair = getValue(direction, last, cur, 1)
                val rightPair = getValue(direction, last, cur, 2)
                val midPaint = this[0]
                val leftPaint = this[1]
                val rightPaint = this[2]
                drawCustomizeThreeRect(view, canvas, midPaint, leftPaint, rightPaint, curX, midPair.first, leftPair.first, rightPair.first)
            }
        } else {
            Unit
        }
    }


}
