/*
 * Draws a chart from ChartAdapter items, leaving per-point drawing to a ChartMainDraw and layout,
 * colours and label formats to ConfigChartOptions. Each onDraw lays out the rectangles, derives
 * the visible index window from mScrollX and mScaleX, and collects each axis's min and max over
 * that window. It then draws the grid, point pairs, selection line and labels. A long press maps
 * touch x back to an index and reports that item through BaseChartViewCallBack.
 */
package com.ixnelia.base

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import com.evdevan.comm.base.config.BaseAppThemeConfig
import com.evdevan.comm.utils.DensityUtil
import com.ixnelia.options.ConfigChartOptions
import unnamed.ChartAdapter
import unnamed.ChartMainDraw

/**
 * 可横向滚动、缩放的组合图: 上方主图, 下方可选子图, 各有左右两条纵轴。
 * 最新的数据在最右侧; mScrollX 为从右侧起向左滚过的距离(未缩放)。
 * 每两个相邻点交给 ChartMainDraw 画, 各序列通过 getMainLeftY 等把数值换成坐标。
 */
class BaseChartView : BaseScrollAndScaleView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var mAdapter: ChartAdapter? = null
    private var mMainDraw: ChartMainDraw? = null
    var mConfig = ConfigChartOptions()
        private set
    private var mCallBack: BaseChartViewCallBack? = null
    private val mFormatter = BaseChartFormatter()

    private var mShowListSize = mConfig.showSize
    private var mItemCount = 0

    /** 每个点占的宽度(已缩放) */
    var mPointWidth = 0f
    /** 柱子的宽度 */
    var mRectWidth = 0f
    val mMainRect = RectF()
    val mChildRect = RectF()

    var mMainLeftMaxValue = 0.0
    var mMainLeftMinValue = 0.0
    var mMainRightMaxValue = 0.0
    var mMainRightMinValue = 0.0
    var mChildLeftMaxValue = 0.0
    var mChildLeftMinValue = 0.0
    var mChildRightMaxValue = 0.0
    var mChildRightMinValue = 0.0

    private var mStartIndex = 0
    /**
     * A value of -1 marks an empty window, so loops over mStartIndex..mEndIndex run zero times.
     * mSelectedIndex also uses -1, to mean no selection.
     */
    private var mEndIndex = -1
    private var mSelectedIndex = -1

    private val mGridPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DensityUtil.dp2px(context, 10f).toFloat()
    }

    /**
     * The count is updated before checkAndFixScrollX and invalidate, so both see the new size. An
     * invalidation zeroes the count, which leaves an empty window on the next draw.
     */
    private val mDataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            mItemCount = mAdapter?.count ?: 0
            checkAndFixScrollX()
            invalidate()
        }

        override fun onInvalidated() {
            mItemCount = 0
            invalidate()
        }
    }

    fun setAdapter(adapter: ChartAdapter) {
        // Detaching from the previous adapter first stops its later changes from reaching this
        // view.
        mAdapter?.unregisterDataSetObserver(mDataSetObserver)
        mAdapter = adapter
        adapter.registerDataSetObserver(mDataSetObserver)
        mItemCount = adapter.count
        invalidate()
    }

    fun setMainDraw(mainDraw: ChartMainDraw) {
        mMainDraw = mainDraw
        invalidate()
    }

    fun setView(option: ConfigChartOptions) {
        // Resets mShowListSize, discarding any value set earlier by setShowListSize.
        mConfig = option
        mShowListSize = option.showSize
        invalidate()
    }

    fun setOnClickListener(callBack: BaseChartViewCallBack) {
        mCallBack = callBack
    }

    fun setShowListSize(size: Int) {
        mShowListSize = size
        invalidate()
    }

    /** 配置中的原始显示条数 */
    fun getConfigShowListSize(): Int = mConfig.showSize

    /** 设置缩放并重画; 与 mScaleX 的 setter 同名, 故换一个 JVM 名 */
    @JvmName("setChartScaleX")
    fun setMScaleX(scale: Float) {
        mScaleX = scale
        invalidate()
    }

    /** 数据不足一屏且 fullSize 时按实际条数铺满宽度 */
    private fun visibleCount(): Int {
        // The count is at least 1, so basePointWidth never divides by zero. With showSize 60 and
        // fullSize set, 20 items give 20 slots, while 0 or 80 items keep 60.
        val size = mShowListSize.coerceAtLeast(1)
        return if (mConfig.fullSize && mItemCount in 1 until size) mItemCount else size
    }

    private fun basePointWidth(): Float = width.toFloat() / visibleCount()

    override fun getMinScrollX(): Int = 0

    override fun getMaxScrollX(): Int {
        // The result is in unscaled units, like mScrollX. A width of 600 with 60 slots gives 10 px
        // points. At scale 1, 100 items overflow by 400; at scale 2 they overflow by 1400, which
        // divides back to 700.
        val overflow = mItemCount * basePointWidth() * mScaleX - width
        return if (overflow > 0) Math.round(overflow / mScaleX) else 0
    }

    override fun onLeftSide() {}

    override fun onRightSide() {}

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutRects(w, h)
    }

    private fun layoutRects(w: Int, h: Int) {
        // With the child chart shown, the main area ends at 68 % of the height. The gap below it
        // is a full text height when the centre dates are drawn there, otherwise a third of one.
        // For h 500 and 30 px text, main spans 15 to 340 and child spans 385 to 500. Without the
        // child chart, its rectangle has zero height.
        val textHeight = mTextPaint.textSize * 1.5f
        if (mConfig.needShowBottomChart) {
            val mainBottom = h * 0.68f
            mMainRect.set(0f, textHeight / 3, w.toFloat(), mainBottom)
            val childTop = mainBottom + if (mConfig.needShowCenterChart) textHeight else textHeight / 3
            mChildRect.set(0f, childTop, w.toFloat(), h.toFloat())
        } else {
            mMainRect.set(0f, textHeight / 3, w.toFloat(), h - textHeight)
            mChildRect.set(0f, h.toFloat(), w.toFloat(), h.toFloat())
        }
    }

    /** 第 index 个点的中心 x 坐标(最新的点在最右侧) */
    fun getX(index: Int): Float {
        // Counts slots from the right edge, then shifts by the scaled scroll. With 100 items,
        // width 600 and 10 px points, item 99 sits at 595. Scrolling 40 at scale 2 (20 px points)
        // moves it to 670, off screen.
        val fromRight = mItemCount - 1 - index
        return width - (fromRight + 0.5f) * mPointWidth + mScrollX * mScaleX
    }

    private fun item(index: Int): BaseChartEntity? = mAdapter?.getItem(index) as? BaseChartEntity

    private fun y(value: Float, max: Double, min: Double, rect: RectF): Float {
        val range = max - min
        // A flat range puts every value on the centre line instead of dividing by zero. Otherwise
        // max maps to the top and min to the bottom, so with a range of 10 to 20 over a 100 px
        // rectangle starting at 0, the value 15 lands at 50.
        if (range == 0.0) return rect.centerY()
        return (rect.top + (max - value) / range * rect.height()).toFloat()
    }

    fun getMainLeftY(value: Float) = y(value, mMainLeftMaxValue, mMainLeftMinValue, mMainRect)
    fun getMainRightY(value: Float) = y(value, mMainRightMaxValue, mMainRightMinValue, mMainRect)
    fun getChildLeftY(value: Float) = y(value, mChildLeftMaxValue, mChildLeftMinValue, mChildRect)
    fun getChildRightY(value: Float) = y(value, mChildRightMaxValue, mChildRightMinValue, mChildRect)

    /** 由当前滚动位置求出可见的首尾下标, 并算出四条轴在这段数据上的最大最小值 */
    private fun calculateValues() {
        mPointWidth = basePointWidth() * mScaleX
        mRectWidth = mPointWidth * 0.6f
        if (mItemCount == 0 || width == 0) {
            mStartIndex = 0
            mEndIndex = -1
            return
        }
        // The number of whole slots scrolled off the right decides the last visible index, and the
        // first index is one screen of slots before it. With width 600, 20 px points and scroll 40
        // at scale 2, 4 slots are hidden, so end is 95 and start is 95 - 30 + 1 = 66.
        val hiddenRight = (mScrollX * mScaleX / mPointWidth).toInt()
        mEndIndex = (mItemCount - 1 - hiddenRight).coerceIn(0, mItemCount - 1)
        mStartIndex = (mEndIndex - Math.ceil(width / mPointWidth.toDouble()).toInt() + 1).coerceAtLeast(0)
        val draw = mMainDraw
        // Each axis starts with sentinels that forEachValue narrows. The axis index must lie
        // within these four slots. An axis that received no value falls back to 0.
        val ranges = Array(4) { doubleArrayOf(Double.MAX_VALUE, -Double.MAX_VALUE) }
        for (i in mStartIndex..mEndIndex) {
            val entity = item(i) ?: continue
            draw?.forEachValue(entity) { axis, value ->
                ranges[axis][0] = minOf(ranges[axis][0], value)
                ranges[axis][1] = maxOf(ranges[axis][1], value)
            }
        }
        fun min(axis: Int) = if (ranges[axis][0] == Double.MAX_VALUE) 0.0 else ranges[axis][0]
        fun max(axis: Int) = if (ranges[axis][1] == -Double.MAX_VALUE) 0.0 else ranges[axis][1]
        mMainLeftMinValue = min(ChartMainDraw.MAIN_LEFT); mMainLeftMaxValue = max(ChartMainDraw.MAIN_LEFT)
        mMainRightMinValue = min(ChartMainDraw.MAIN_RIGHT); mMainRightMaxValue = max(ChartMainDraw.MAIN_RIGHT)
        mChildLeftMinValue = min(ChartMainDraw.CHILD_LEFT); mChildLeftMaxValue = max(ChartMainDraw.CHILD_LEFT)
        mChildRightMinValue = min(ChartMainDraw.CHILD_RIGHT); mChildRightMaxValue = max(ChartMainDraw.CHILD_RIGHT)
        // Makes the child left axis symmetric about zero, so zero maps to the centre line: min -3
        // and max 5 become -5 and 5.
        if (mConfig.needMinAndMaxOppChildLeft) {
            val abs = maxOf(Math.abs(mChildLeftMinValue), Math.abs(mChildLeftMaxValue))
            mChildLeftMaxValue = abs
            mChildLeftMinValue = -abs
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rectangles are laid out on every frame, so option changes apply without a resize.
        // calculateValues must run before any drawing, because it sets the window and ranges the
        // drawing uses.
        layoutRects(width, height)
        calculateValues()
        drawGrid(canvas)
        val draw = mMainDraw
        if (draw != null && mEndIndex >= 0) {
            canvas.save()
            canvas.clipRect(0f, 0f, width.toFloat(), height.toFloat())
            for (i in mStartIndex..mEndIndex) {
                val cur = item(i) ?: continue
                // At index 0, or when the previous item is missing, the current item is paired
                // with itself. At index 0 both x values are also the same.
                val last = if (i > 0) item(i - 1) ?: cur else cur
                val curX = getX(i)
                draw.drawTranslated(this, canvas, if (i > 0) getX(i - 1) else curX, curX, last, cur)
            }
            canvas.restore()
            drawSelected(canvas)
            mCallBack?.onDrawingDataCount(mStartIndex, mEndIndex)
        }
        drawAxisText(canvas)
    }

    private fun drawGrid(canvas: Canvas) {
        val night = BaseAppThemeConfig.IS_NIGHT_SKIN
        mGridPaint.color = if (night) mConfig.gridColorNight else mConfig.gridColor
        val rows = mConfig.gridRows.coerceAtLeast(1)
        // Draws rows + 1 lines, so both edges of the main rectangle get one: 4 rows give lines at
        // 0, 25, 50, 75 and 100 %.
        for (r in 0..rows) {
            val y = mMainRect.top + mMainRect.height() * r / rows
            canvas.drawLine(0f, y, width.toFloat(), y, mGridPaint)
        }
        if (mConfig.needShowBottomChart) {
            canvas.drawLine(0f, mChildRect.top, width.toFloat(), mChildRect.top, mGridPaint)
            canvas.drawLine(0f, mChildRect.bottom - 1, width.toFloat(), mChildRect.bottom - 1, mGridPaint)
        }
    }

    private fun format(type: BaseChartFormatterType, value: Double): String {
        // Every label is formatted with the code of the last visible item, or with an empty code
        // when there is none.
        val code = item(mEndIndex.coerceAtLeast(0))?.code ?: ""
        return mFormatter.formatValue(context, type, value, code)
    }

    /** 主图左右轴的最大最小值和子图左右轴的最大值 */
    private fun drawAxisText(canvas: Canvas) {
        if (mEndIndex < 0) return
        mTextPaint.color = if (BaseAppThemeConfig.IS_NIGHT_SKIN) mConfig.textColorNight else mConfig.textColor
        val ascent = -mTextPaint.ascent()
        fun right(text: String, y: Float) = canvas.drawText(text, width - mTextPaint.measureText(text) - 4, y, mTextPaint)
        canvas.drawText(format(mConfig.topLeftForMatter, mMainLeftMaxValue), 4f, mMainRect.top + ascent, mTextPaint)
        canvas.drawText(format(mConfig.topLeftForMatter, mMainLeftMinValue), 4f, mMainRect.bottom - 4, mTextPaint)
        right(format(mConfig.topRightForMatter, mMainRightMaxValue), mMainRect.top + ascent)
        right(format(mConfig.topRightForMatter, mMainRightMinValue), mMainRect.bottom - 4)
        if (mConfig.needShowBottomChart) {
            canvas.drawText(format(mConfig.bottomLeftForMatter, mChildLeftMaxValue), 4f, mChildRect.top + ascent, mTextPaint)
            if (mConfig.needShowChildRightChart) {
                right(format(mConfig.bottomRightForMatter, mChildRightMaxValue), mChildRect.top + ascent)
            }
        }
        if (mConfig.needShowCenterChart && mConfig.needShowBottomChart) {
            // The dates of the first and last visible items go just above the child rectangle, in
            // the gap that layoutRects leaves when the centre chart is shown.
            val date = mAdapter?.getDate(mStartIndex) ?: ""
            canvas.drawText(date, 4f, mChildRect.top - 4, mTextPaint)
            val endDate = mAdapter?.getDate(mEndIndex) ?: ""
            right(endDate, mChildRect.top - 4)
        }
    }

    /** 长按时在选中的点上画竖线 */
    private fun drawSelected(canvas: Canvas) {
        // A selection outside the window is not drawn. The line runs from the top of the main
        // chart, through the child chart, to the bottom of the view.
        if (!isLongPress || mSelectedIndex !in mStartIndex..mEndIndex) return
        val x = getX(mSelectedIndex)
        canvas.drawLine(x, mMainRect.top, x, height.toFloat(), mTextPaint)
    }

    private fun indexAt(x: Float): Int {
        if (mItemCount == 0 || mPointWidth <= 0f) return -1
        // Works as the inverse of getX, counting slots from the right edge and clamping the result
        // to the visible window. With width 600, 20 px points and scroll 40 at scale 2, x 590
        // gives 4.5, truncated to 4, so the index is 95.
        val fromRight = ((width + mScrollX * mScaleX - x) / mPointWidth).toInt()
        return (mItemCount - 1 - fromRight).coerceIn(mStartIndex, mEndIndex.coerceAtLeast(mStartIndex))
    }

    override fun onLongPress(e: MotionEvent) {
        super.onLongPress(e)
        selectAt(e.x)
    }

    override fun touchChart(x: Float, y: Float) {
        if (isLongPress) selectAt(x)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val handled = super.onTouchEvent(event)
        if (event != null && event.actionMasked == MotionEvent.ACTION_MOVE && isLongPress) selectAt(event.x)
        // When an up event arrives with no long press active and a selection remains, the callback
        // receives a null item and false, and the selection is cleared.
        if (event != null && event.actionMasked == MotionEvent.ACTION_UP && !isLongPress && mSelectedIndex >= 0) {
            mCallBack?.onLongTouchShowInfo(null, mSelectedIndex, event.x < width / 2f, false)
            mSelectedIndex = -1
        }
        return handled
    }

    private fun selectAt(x: Float) {
        val index = indexAt(x)
        if (index < 0) return
        mSelectedIndex = index
        // The boolean after the index tells whether the touch is on the left half of the view.
        mCallBack?.onLongTouchShowInfo(mAdapter?.getItem(index), index, x < width / 2f, true)
        invalidate()
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        mCallBack?.onClickLandscapeScreen()
        return true
    }
}
