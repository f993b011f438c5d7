/*
 * A chart on StockLineBarView3 that either defers to the base class (type 5) or plots one series
 * from each StockOwnershipBean, d10 when type is 10 and d20 otherwise. The range is computed for
 * the line from that series and for the bars from cc. setChartData keeps the list for line drawing
 * and passes the same data to the base setData. setSwitchType picks the series and line colour and
 * requests a redraw. compareLeftMaxMinValue and drawLeftLine both slice the visible window from
 * currentStartPosition to currentEndPosition, so both lists must hold the same items.
 */
package com.ixnelia.quotes.stock.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.velverio.market.util.toStr
import com.ixnelia.quotes.R
import com.ixnelia.quotes.stock.bean.StockLineChartBean
import com.ixnelia.quotes.stock.bean.StockOwnershipBean
import unnamed.AppSkinConfig

class StockOwnershipChartView :
    StockLineBarView3 {
    /**
     * drawLeftLine indexes this list rather than the base entities, so it must be the list given
     * to setData; setChartData keeps the two in step, while setList alone does not.
     */
    private var list: List<StockOwnershipBean> = mutableListOf()
    private var paintLine: Paint? = null
    private var paintClose: Paint? = null
    /**
     * 5 keeps base behaviour, 10 selects d10, and any other value selects d20 in the overridden
     * paths.
     */
    private var type:Int = 5


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initview()
    }

    constructor(context: Context) : super(context) {
        initview()
    }


    override fun build(): StockLineBarView3 {
        // Switches the base class's right bar paint to outline style before the base build runs.
        barRightPaint.style = Paint.Style.STROKE
        return super.build()
    }


    /**
     * 计算最大最小值
     */
    override fun compareLeftMaxMinValue(entities: MutableList<StockLineChartBean>) {
        if (type == 5) {
            super.compareLeftMaxMinValue(entities)
            return
        }


        // subList is a view over entities and throws if the window indices fall outside it.
        val _copylist = entities.subList(currentStartPosition, currentEndPosition)
        val count = _copylist.size
        var id = 0f
        if (_copylist != null && count > 0) {
            if (type == 10) {
                id = getValueNotNull((_copylist[0] as StockOwnershipBean).d10)
            } else {
                id = getValueNotNull((_copylist[0] as StockOwnershipBean).d20)
            }
            // The line range is seeded from the first visible point, so min and max start from
            // real data instead of 0.
            leftLineMax = id
            leftLineMin = id

            // The bar range is seeded only while both bounds are still 0. With a single item
            // cc=50, only min gets 50, and the loop below then raises max from 0 to 50.
            if (leftRectMin == 0f && leftRectMax == 0f) {
                val f = getValueNotNull((_copylist[0] as StockOwnershipBean).cc) //rect
                leftRectMin = f
                if (count > 1) {
                    leftRectMax = f
                }
            }

            //第一个if是算比例,第二个是算柱形图
            for (i in _copylist.indices) {
                var close = 0f
                if (type == 10) {
                    close = getValueNotNull((_copylist[i] as StockOwnershipBean).d10)
                } else {
                    close = getValueNotNull((_copylist[i] as StockOwnershipBean).d20)
                }
                if (close > leftLineMax) {
                    leftLineMax = close
                }
                if (close < leftLineMin) {
                    leftLineMin = close
                }
            }
            // Widens the line range and also the bar range over cc; with type 10 and d10 values 3,
            // 7, 5 the line range ends as 3 to 7.
            for (i in _copylist.indices) {
                var close = 0f
                if (type == 10) {
                    close = getValueNotNull((_copylist[i] as StockOwnershipBean).d10)
                } else {
                    close = getValueNotNull((_copylist[i] as StockOwnershipBean).d20)
                }
                if (close > leftLineMax) {
                    leftLineMax = close
                }
                if (close < leftLineMin) {
                    leftLineMin = close
                }
                val cc = getValueNotNull((_copylist[i] as StockOwnershipBean).cc) //rect
                if (cc > leftRectMax) {
                    leftRectMax = cc
                }
                if (cc < leftRectMin) {
                    leftRectMin = cc
                }
            }
        }
    }

    override fun drawCenterRectTextView(canvas: Canvas, rectBarGrid: RectF, mWidth: Float) {
        // Draws a band of height centerRect at the top of the bar grid, with one two-part label at
        // the left edge and the other inset DIP3 from the right edge.
        if (!isNeedCenterRectTextView) {
            return
        }

        val left_volume_str = toStr(R.string.gujia2) + toStr(R.string.trade_gangyuan)
        val right_vpi_str = toStr(R.string.can_yu_zhe_shu_liang) + toStr(R.string.base_ge)

        val textWidth_volume = barCenterPaint.measureText(left_volume_str)
        // Descent minus top gives the full text height; both baselines sit two such heights above
        // the band's bottom.
        val textHeight = barCenterPaint.fontMetrics.descent - barCenterPaint.fontMetrics.top


        val f_center = RectF(0f, rectBarGrid.top, mWidth, rectBarGrid.top + this.centerRect)
        canvas.drawRect(f_center, barCenterBGPaint)
        canvas.drawText(
            right_vpi_str,
            0f,
            f_center.bottom - textHeight * 2f,
            barCenterPaint
        )
        canvas.drawText(
            left_volume_str,
            f_center.right - DIP3 - textWidth_volume,
            f_center.bottom - textHeight * 2f,
            barCenterPaint
        )
    }

    /**绘制左侧的折线  */
    override fun drawLeftLine(canvas: Canvas?, max: Float, min: Float) {
        // moveWidth is reset on every call, including type 5.
        moveWidth = 0f
        if (type == 5) {
            super.drawLeftLine(canvas, max, min)
            return
        }
        val _copylist = list.subList(currentStartPosition, currentEndPosition)

        if (_copylist != null && _copylist.size > 0) {
            //折线图的百分比
            var _padding = Math.abs(max - min)
            // Pixels per unit: height 200 with max 8 and min 3 gives 40, so a value of 5 maps to y
            // = 200 - 2 * 40 = 120. If max equals min the division is infinite, so it becomes 0
            // and every point sits at the bottom.
            _padding = (lineChartHeight / _padding)
            if (_padding.isInfinite()) {
                _padding = 0f
            }

            // Each point is centred in its slot: x = everyX * i + everyX / 2.
            val everyDivide = everyX / 2f
            var y: Float
            var x: Float
            //先归零
            currentPositionList.clear()
            val path = Path()
            val path1 = Path()
            var linedrawed = false
            for (i in _copylist.indices) {
                var close = 0f
                if (type == 10) {
                    close = getValueNotNull(_copylist[i].d10)
                } else {
                    close = getValueNotNull(_copylist[i].d20)
                }
                y = lineChartHeight - (close - min) * _padding
                // Positive values that would land within minYHeight of the bottom are lifted to
                // exactly minYHeight so they stay visible; zero and negative values are not
                // lifted.
                if (close > 0 && lineChartHeight - y < minYHeight) {
                    y = lineChartHeight - minYHeight
                }

                x = everyX * i
                if (!linedrawed) {
                    path.moveTo(everyDivide, y)
                    path1.moveTo(everyDivide, y)
                    linedrawed = true
                } else {
                    path.lineTo(everyDivide + x, y)
                    path1.lineTo(everyDivide + x, y)
                }
                // A null canvas skips drawing but still fills the position map and list.
                if (canvas != null) {
                    canvas.drawPath(path, paintLine!!)
                }
                // Maps each x to the point's index within the visible window, not within the full
                // list.
                currentPositionMap.put(everyDivide + x, i)
                currentPositionList.add(everyDivide + x)
            }
        }
    }


    /**
     * Both paints are antialiased 2px outlines, and both skin branches pick the same green.
     */
    fun initview() {
        paintLine = Paint()
        paintClose = Paint()
        paintClose!!.isAntiAlias = true
        paintClose!!.strokeWidth = 2f
        paintClose!!.style = Paint.Style.STROKE
        if (AppSkinConfig.isNightSkin)
            paintClose!!.color = ContextCompat.getColor(context, R.color.green_color)
        else
            paintClose!!.color = ContextCompat.getColor(context, R.color.green_color)

        if (paintLine == null) {
            return
        }
        paintLine!!.isAntiAlias = true
        paintLine!!.strokeWidth = 2f
        paintLine!!.style = Paint.Style.STROKE
        if (AppSkinConfig.isNightSkin)
            paintLine!!.color = ContextCompat.getColor(context, R.color.green_color)
        else
            paintLine!!.color = ContextCompat.getColor(context, R.color.green_color)
    }

    /**
     * The list is stored before the base setData call.
     */
    fun setChartData(data: List<StockOwnershipBean>){
        this.list = data;
        setData(data, true);

    }


    fun getList(): List<StockOwnershipBean> {
        return list
    }

    fun setList(list: List<StockOwnershipBean>) {
        this.list = list
    }

    fun getPaintLine(): Paint? {
        return paintLine
    }

    fun setPaintLine(paintLine: Paint?) {
        this.paintLine = paintLine
    }

    fun getPaintClose(): Paint? {
        return paintClose
    }

    fun setPaintClose(paintClose: Paint?) {
        this.paintClose = paintClose
    }


    /**
     * Every call sets isSwitchLine. The line is recoloured only for 10 and 20, with the same
     * colour in both skins; other values keep the current colour.
     */
    fun setSwitchType(type: Int) {
        this.type = type
        isSwitchLine = true

        if (type == 10) {
            if (paintLine != null) {
                paintLine!!.color =if (AppSkinConfig.isNightSkin)
                    ContextCompat.getColor(context, R.color.base_e8464b)
                else
                    ContextCompat.getColor(context, R.color.base_e8464b)
            }
        } else if (type == 20) {
            if (paintLine != null) {
                paintLine!!.color = if (AppSkinConfig.isNightSkin)
                    ContextCompat.getColor(context, R.color.base_34c6e7)
                else
                    ContextCompat.getColor(context, R.color.base_34c6e7)
            }
        }
        invalidate()


    }

    fun getType(): Int {
        return type
    }

    /**
     * Unlike setSwitchType, this changes the series without recolouring, setting isSwitchLine or
     * invalidating, so the caller must trigger the redraw.
     */
    fun setType(type: Int) {
        this.type = type
    }
}
