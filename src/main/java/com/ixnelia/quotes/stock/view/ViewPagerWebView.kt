/*
 * A WebView for use inside a swiping pager: horizontal drags stay with the page content, vertical
 * ones are handed to the parent, and the view can grow to fit its page content. For touch,
 * dispatchTouchEvent blocks the parent from intercepting on down, decides on each move from the
 * total drag against touchSlop, and releases the parent on up or cancel. For height, initView
 * registers ContentHeightBridge, observeContentHeight injects a script that reports the page
 * height to it, and applyContentHeight writes that height into layoutParams on the UI thread.
 */
package com.ixnelia.quotes.stock.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.webkit.JavascriptInterface
import android.webkit.WebView

import kotlin.math.abs

import unnamed.ViewMetricsUtils

/**
 * 在ViewPager中的WebView的内容可以由左右滑动,不会导致viewpager滑动卡顿
 */
class ViewPagerWebView : WebView{
    private var downX : Float = 0f
    private var downY : Float = 0f
    /**
     * Lazy because it needs the view's context; it is a distance in pixels below which a drag is
     * not yet given a direction.
     */
    private val touchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }//最小滑动距离,用于判断滑动事件
    private var mGestureDetector : GestureDetector? = null
    /**
     * Pixel height from the last applyContentHeight call; together with layoutParams.height it
     * lets repeated equal reports skip a relayout.
     */
    private var lastAppliedContentHeightPx = 0

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, privateBrowsing: Boolean) : super(context, attrs, defStyleAttr, privateBrowsing) {
        initView(context)
    }

    /**
     * Called from every constructor. An interface added with addJavascriptInterface is only
     * visible to page scripts after the next page load, so adding it here makes it present for any
     * page later loaded.
     */
    fun initView(context: Context){

        mGestureDetector = GestureDetector(context, mGestureListener)
        addJavascriptInterface(ContentHeightBridge(), HEIGHT_BRIDGE_NAME)
    }

    /**
     * Run after a page has loaded, because the script attaches its observers to the document as it
     * exists then; running it again first disconnects the observers it stored on window, so calls
     * do not pile up observers.
     */
    fun observeContentHeight() {
        evaluateJavascript(CONTENT_HEIGHT_OBSERVER_SCRIPT, null)
    }

    /**
     * cssHeight is in CSS pixels from the page and is scaled to view pixels with the WebView's
     * current scale before use.
     */
    private fun applyContentHeight(cssHeight: Double) {
        val heightInPx = ViewMetricsUtils.dip2px(cssHeight, scale)
        // The height is reapplied when layoutParams.height no longer matches, even if the last
        // applied value is the same, so a height changed elsewhere is restored.
        if (heightInPx <= 0 || (lastAppliedContentHeightPx == heightInPx && layoutParams.height == heightInPx)) {
            return
        }
        lastAppliedContentHeightPx = heightInPx
        val layoutParams = layoutParams
        layoutParams.height = heightInPx
        setLayoutParams(layoutParams)
        requestLayout()
        // The parent is asked too so a wrapping container measures again with the new height.
        parent.requestLayout()
    }

    /**
     * Example: with touchSlop 8 and a drag of dx 20, dy 5, if isScrollerVertical does not report
     * vertical, the second test passes (20 > 8 and 20 > 5) and the parent stays blocked. A move
     * inside the slop matches neither branch and leaves the last request in place.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN){
            downX = event.x
            downY = event.y
            // Blocking on down keeps the pager from taking the gesture before its direction is
            // known.
            parent.requestDisallowInterceptTouchEvent(true)//如果是按下事件,viewpager不处理触摸事件
        }else if (event.action == MotionEvent.ACTION_MOVE){//移动x,y滑动方向后父容器才不拦截(viewpager)事件
            // Distances are measured from the down point, not from the previous move, so the
            // direction is judged on the whole drag so far.
            val disX = event.x - downX
            val disY = event.y - downY
            if (ViewMetricsUtils.isScrollerVertical(disX,disY, touchSlop)) {//纵向滑动
                parent.requestDisallowInterceptTouchEvent(false)//允许viewpager处理触摸事件
            }else if (abs(disX) > touchSlop && abs(disX) > abs(disY)){//允许webview处理,不进行滑动
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }else if (event.action == MotionEvent.ACTION_UP){
            parent.requestDisallowInterceptTouchEvent(false)//抬起事件,恢复viewpager拦截触摸事件
        }else if (event.action == MotionEvent.ACTION_CANCEL){
            parent.requestDisallowInterceptTouchEvent(false)//事件被取消,恢复viewpager拦截触摸事件
        }
        // Every event still reaches WebView's own handling, whatever was decided for the parent.
        return super.dispatchTouchEvent(event)
    }

    /**
     * The tap, scroll and fling overrides only defer to the base class; long press is the one that
     * adds behavior.
     */
    val mGestureListener : GestureDetector.SimpleOnGestureListener = object :GestureDetector.SimpleOnGestureListener(){

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return super.onSingleTapConfirmed(e)
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return super.onFling(e1, e2, velocityX, velocityY)
        }


        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            parent.requestDisallowInterceptTouchEvent(true)//长按触摸,不允许viewpager处理触摸事件
            postInvalidate()

        }
    }

    /**
     * The detector sees only events that reach this view's own touch handling; its result is
     * ignored and the WebView's result is returned.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { mGestureDetector?.onTouchEvent(it) }//手势,点击,滑动事件主动处理
        return super.onTouchEvent(event)
    }

    inner class ContentHeightBridge {

        @JavascriptInterface
        fun updateHeight(cssHeight: Double) {
            val view = this@ViewPagerWebView
            // Bridge calls arrive on a background thread, not the UI thread, and layout must
            // change on the UI thread, hence the post.
            view.post {
                view.applyContentHeight(cssHeight)
            }
        }
    }

    companion object {
        /**
         * The script reads the bridge from window under this name through string interpolation, so
         * changing it here changes both sides together.
         */
        private const val HEIGHT_BRIDGE_NAME = "jybWebViewHeightBridge"

        /**
         * The script reports the largest of the body and root scroll and offset heights, only when
         * it is positive and differs from its last report. It reports at once and again after 100,
         * 500, 1500 and 3000 ms to catch content that settles without firing either observer.
         */
        private const val CONTENT_HEIGHT_OBSERVER_SCRIPT = """(function() {
    var lastHeight = -1;
    function getContentHeight() {
        var body = document.body;
        var root = document.documentElement;
        return Math.max(
            body ? body.scrollHeight : 0,
            body ? body.offsetHeight : 0,
            root ? root.scrollHeight : 0,
            root ? root.offsetHeight : 0
        );
    }
    function notifyHeight() {
        var height = getContentHeight();
        if (height > 0 && height !== lastHeight) {
            lastHeight = height;
            window.${HEIGHT_BRIDGE_NAME}.updateHeight(height);
        }
    }
    if (window.__jybHeightResizeObserver) {
        window.__jybHeightResizeObserver.disconnect();
    }
    if (window.__jybHeightMutationObserver) {
        window.__jybHeightMutationObserver.disconnect();
    }
    if (window.ResizeObserver) {
        window.__jybHeightResizeObserver = new ResizeObserver(notifyHeight);
        if (document.documentElement) {
            window.__jybHeightResizeObserver.observe(document.documentElement);
        }
        if (document.body) {
            window.__jybHeightResizeObserver.observe(document.body);
        }
    }
    if (window.MutationObserver && document.documentElement) {
        window.__jybHeightMutationObserver = new MutationObserver(notifyHeight);
        window.__jybHeightMutationObserver.observe(document.documentElement, {
            childList: true,
            subtree: true,
            attributes: true
        });
    }
    notifyHeight();
    setTimeout(notifyHeight, 100);
    setTimeout(notifyHeight, 500);
    setTimeout(notifyHeight, 1500);
    setTimeout(notifyHeight, 3000);
})();"""
    }
}
