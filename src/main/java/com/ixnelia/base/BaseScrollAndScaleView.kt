/*
 * Provides a chart container that turns touches into horizontal panning, flings, pinch scaling and
 * long-press state, and leaves the scroll bounds and side handling to subclasses. onTouchEvent
 * updates the touch flags, then feeds each event to a GestureDetectorCompat and a
 * ScaleGestureDetector, whose callbacks here drive scrollBy, the OverScroller fling and scale. All
 * motion ends in scrollTo, which clamps mScrollX to the subclass bounds, fires the side callbacks
 * and redraws. The offset lives in mScrollX rather than the View's own scroll position, and
 * getScaleX returns mScaleX.
 */
package com.ixnelia.base

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.OverScroller
import android.widget.RelativeLayout
import androidx.core.view.GestureDetectorCompat

abstract class BaseScrollAndScaleView : RelativeLayout, GestureDetector.OnGestureListener,
    ScaleGestureDetector.OnScaleGestureListener {
    lateinit var mDetector: GestureDetectorCompat
    lateinit var mScaleDetector: ScaleGestureDetector
    private lateinit var mScroller: OverScroller

    /**
     * Set by onLongPress. It is cleared by a multi-finger touch, ACTION_CANCEL, an ACTION_UP at
     * the down x, or the countdown after release. While it is set, drags do not pan and moves stay
     * with this view.
     */
    var isLongPress = false
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. While it is true, computeScroll
     * stops any running fling.
     */
    var touch = false   ////// 防止在onFling 触发
    var isClickButton = false
    var isScaleing = false

    var touchMoveY = 0f

    private var timer: CountDownTimer? = null

    private var mMultipleTouch = false /// 多点触摸

    var touchDownX = 0f

    ///// 放大的X
    var mScaleX = 1f

    //// 缩放X的最大值
    var mScaleXMax = 1.8f

    ///// 缩放X的最小值
    var mScaleXMin = 0.35f

    ////// 当前X缩放值
    var mCurrentScaleX = 1f

    ////// 最小值为常量
    var mScaleXMinConstant = 0.35f

    ////// 是否可以滚动
    var isScrollEnable = true

    ///// 是否可以缩放
    var isScaleEnable = true

    /**
     * Holds mScaleX from before the latest pinch step and is passed on to onScaleChanged.
     */
    var oldScale = 1f

    /////// 当前是否位于图表最右侧，默认在右侧
    var isInRight = true

    /**
     * Each call restarts a three-second countdown, so only the last release counts. When it ends,
     * the long press is cleared and the view redraws; the ticks do nothing.
     */
    private fun countDownHide() {
        timer?.cancel()
        timer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                isLongPress = false
                invalidate()
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }.start()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Every constructor ends here. setWillNotDraw(false) is needed because a RelativeLayout skips
     * onDraw by default.
     */
    private fun init() {
        setWillNotDraw(false)

        mDetector = GestureDetectorCompat(context, this)
        mScaleDetector = ScaleGestureDetector(context, this)
        mScroller = OverScroller(context)
    }

    /**
     * Gates only the toLeft callback in scrollTo; reaching the right side always notifies.
     */
    private var isCanLoadMore = true

    private var mScrollToSideListener: ScrollToSideListener? = null

    fun SetCanLoadMore(can: Boolean) {
        isCanLoadMore = can
    }

    /**
     * Pulls mScrollX back inside the bounds and stops any fling if it had to clamp. It fires no
     * side callbacks and does not redraw.
     */
    fun checkAndFixScrollX() {
        if (mScrollX < getMinScrollX()) {
            mScrollX = getMinScrollX()
            mScroller.forceFinished(true)
        } else if (mScrollX > getMaxScrollX()) {
            mScrollX = getMaxScrollX()
            mScroller.forceFinished(true)
        }
    }

    /**
     * Runs during drawing. Each fling step goes through scrollTo, which invalidates and so leads
     * to the next step, and a touch in progress stops the fling instead.
     */
    override fun computeScroll() {
        if (mScroller.computeScrollOffset()) {
            if (!isTouch()) {
                scrollTo(mScroller.currX, mScroller.currY)
            } else {
                mScroller.forceFinished(true)
            }
        }
    }

    private var dispatch_downx = 0f
    private var dispatch_downy = 0f
    /**
     * For each MOVE it decides whether the gesture belongs to the chart or to the parent, measured
     * from the down point stored here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev!!.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                dispatch_downx = ev.x
                dispatch_downy = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // The move stays with this view during a long press, or while horizontal travel is
                // at least half the vertical. For example, dx 20 with dy 40 is kept, while dx 19
                // outside a long press lets the parent intercept and this view drops the event.
                if (isLongPress || (Math.abs(ev.x - dispatch_downx) >= Math.abs(ev.y - dispatch_downy) * 0.5)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    return super.dispatchTouchEvent(ev)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                    // Returning false without calling super skips onTouchEvent, so neither
                    // detector sees this move.
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The countdown starts before onTouchEvent sees this UP, which may still clear the
                // long press at once if the x did not change.
                if (isLongPress) countDownHide()
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    var mIsHasScaleMinimum = false
    /**
     * Hook called on each ACTION_DOWN with the touch point; it does nothing here.
     */
    open fun touchChart(x: Float, y: Float) {

    }

    fun isTouch() = touch

    fun isMultipleTouch() = mMultipleTouch

    override fun getScaleX(): Float {
        return mScaleX
    }

    /**
     * Largest allowed mScrollX; scrollTo treats going above it as reaching the left side.
     */
    abstract fun getMaxScrollX(): Int

    /**
     * Smallest allowed mScrollX; scrollTo treats going below it as reaching the right side.
     */
    abstract fun getMinScrollX(): Int

    /**
     * 滚动到左侧边界时调用
     */
    abstract fun onLeftSide()

    /**
     * 滚动到右侧边界时调用
     */
    abstract fun onRightSide()

    /**
     * Chart offset in scale-independent units, because scrollBy and onFling divide by mScaleX
     * before changing it.
     */
    var mScrollX = 0

    fun setScrollToSideListener(linster: ScrollToSideListener?) {
        mScrollToSideListener = linster;
    }

    var scaleXMax: Float
        get() = mScaleXMax
        set(scaleXMax) {
            mScaleXMax = scaleXMax
        }

    var scaleXMin: Float
        get() = mScaleXMin
        set(scaleXMin) {
            mScaleXMin = scaleXMin
        }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    /**
     * 滚动
     */
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // A drag pans unless a long press or a second finger is active. distanceX is the previous
        // x minus the current x, and rounding drops moves under half a pixel.
        if (!isLongPress && !isMultipleTouch()) {
            scrollBy(Math.round(distanceX), 0)
            return true
        } else {
            return false
        }
    }

    /**
     * Receives the clamped scale; subclasses override it, and the base only redraws.
     */
    open fun onScaleChanged(scale: Float, oldScale: Float, clickScale: Boolean) {
        invalidate()
    }

    /**
     * 滑动
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // The fling starts at mScrollX with velocity divided by the scale, so at scale 2 a 1000
        // px/s fling becomes 500. The scroller is unbounded and scrollTo does the clamping.
        if (!isTouch() && isScrollEnable) {
            mScroller.fling(
                mScrollX, 0, Math.round(velocityX / mScaleX), 0,
                Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0
            )
        }
        return true
    }

    /**
     * onTouchEvent calls this again on each MOVE of a long press, which keeps the parent from
     * intercepting.
     */
    override fun onLongPress(e: MotionEvent) {
        parent.requestDisallowInterceptTouchEvent(true)
        isLongPress = true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true   ////// 一定要返回true，才会进入onScale()这个函数
    }

    /**
     * 缩放
     */
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        if (!isScaleEnable) return false
        oldScale = mScaleX
        // Each pinch step multiplies the current scale by that step's factor. For example, 1.5
        // times 1.4 asks for 2.1, and scale() clamps that to the default maximum of 1.8.
        mScaleX = oldScale * detector.scaleFactor
        return scale(false)
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        invalidate()
    }

    /**
     * mScrollX is assigned only when scrolling is enabled, and scrollTo then applies the bounds,
     * callbacks and redraw.
     */
    override fun setScrollX(scrollX: Int) {
        if (isScrollEnable) mScrollX = scrollX
        scrollTo(scrollX, 0)
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (event!!.pointerCount > 1) {    ////// 移动端，多指操作时，结束长按状态机
            isLongPress = false
        }

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                touch = true
                isClickButton = true
                touchDownX = event.x
                touchMoveY = event.y
                touchChart(touchDownX, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                touchMoveY = event.y
                if (isLongPress) {
                    onLongPress(event)
                }
            }
            MotionEvent.ACTION_UP -> {
                isScaleing = false
                isClickButton = false
                if (touchDownX == event.x && isLongPress) {  ////// 当前坐标与第一次坐标一直，说明没有水平滑动，只要纵向滑动
                    isLongPress = false
                }
                // Cleared before mDetector gets this UP, so onFling on the same event sees no
                // touch and can start the fling.
                touch = false
                invalidate()
            }
            MotionEvent.ACTION_CANCEL -> {
                isScaleing = false
                isClickButton = false
                isLongPress = false
                touch = false
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                invalidate()
            }
        }

        ///////////////移动端 处理多点触摸///////////////////////////////
        mMultipleTouch = event.pointerCount > 1
        // Both detectors receive every event after the flags above are updated, so onScroll and
        // onFling read this event's long-press and multi-touch state.
        mDetector.onTouchEvent(event)
        mScaleDetector.onTouchEvent(event)

        // Always claims the event, so the rest of the gesture keeps arriving here.
        return true
    }

    /**
     * Clamps mScaleX into the range from mScaleXMin to mScaleXMax, so with the defaults 0.2
     * becomes 0.35, then calls onScaleChanged. It always returns true, and onScale passes that on
     * to the detector.
     */
    open fun scale(clickScale: Boolean): Boolean {
        // Keeps the requested, unclamped value, which may lie outside the limits.
        mCurrentScaleX = mScaleX

        ////// 缩放值过小或过大时，取所限制的值
        if (mScaleX < mScaleXMin) {
            mScaleX = mScaleXMin
        } else if (mScaleX > mScaleXMax) {
            mScaleX = mScaleXMax
        }
        onScaleChanged(mScaleX, oldScale, clickScale)
        return true
    }

    /**
     * x滚动
     */
    override fun scrollBy(x: Int, y: Int) {
        // Divides the pixel delta by the scale and subtracts it. For example, x = 30 at scale 2
        // lowers mScrollX by 15, while dragging right gives a negative x and raises it toward the
        // left side. y is ignored.
        scrollTo(mScrollX - Math.round(x / mScaleX), 0)
    }


    /**
     * 滚动到
     */
    override fun scrollTo(x: Int, y: Int) {
        // With scrolling disabled nothing moves, no callbacks fire and there is no redraw.
        if (!isScrollEnable) {
            mScroller.forceFinished(true)
            return
        }

        val lastX = mScrollX
        mScrollX = x
        // Going below the minimum clamps the offset, fires onRightSide and toRight, and stops any
        // fling. This happens on every call that overshoots, not only the first.
        if (x < getMinScrollX()) { ////// 右侧
            mScrollX = getMinScrollX()
            onRightSide()
            isInRight = true
            mScrollToSideListener?.toRight()
            mScroller.forceFinished(true)
        } else if (mScrollX > getMaxScrollX()) { ///////左侧
            mScrollX = getMaxScrollX()
            onLeftSide()
            isInRight = false
            mScroller.forceFinished(true)
            mScrollToSideListener?.let {
                if (isCanLoadMore) {
                    synchronized(this) {
                        mScrollToSideListener!!.toLeft()
                    }
                }
            }

        } else {
            // Inside the bounds, the chart counts as at the right only when mScrollX is exactly 0.
            isInRight = mScrollX == 0
        }
        // Reports the new and old offsets through onScrollChanged; the View's own scroll position
        // never changes.
        onScrollChanged(mScrollX, 0, lastX, 0)
        invalidate()
    }

    /**
     * 滚动到
     */
    fun scrollToLeft() {
        // The maximum itself counts as in bounds, so neither onLeftSide nor toLeft fires.
        setScrollX(getMaxScrollX())
    }

    /**
     * 滚动到
     */
    fun scrollToRight() {
        // The minimum itself counts as in bounds, so onRightSide and toRight are not fired, and
        // isInRight becomes true only if the minimum is 0.
        setScrollX(getMinScrollX())
    }

    /**
     * Notified by scrollTo when a scroll overshoots a bound: toRight below the minimum, and toLeft
     * above the maximum when loading more is allowed.
     */
    interface ScrollToSideListener {

        fun toLeft()//滚动到图表左侧

        fun toRight()//滚动到图表右侧

    }
}
