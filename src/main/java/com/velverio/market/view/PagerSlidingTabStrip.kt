/*
 * Builds one equal-width TextView tab per page of a ViewPager's adapter and keeps the selected tab
 * in step with the pager. A tap sets the pager's current item. The pager's page-change callback
 * then calls onPageSelected, which recolours the tabs and redraws. onDraw paints the bottom
 * underline one density pixel high and the two-pixel indicator under the selected tab, using the
 * bounds of that child tab, so the indicator lands in place only after layout.
 */
package com.velverio.market.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * The titles of a ViewPager's pages side by side: a tap shows that page, the current one has the
 * selected text colour and an indicator line under it, and a thin underline runs along the bottom.
 */
class PagerSlidingTabStrip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var pager: ViewPager? = null
    private var selected = 0
    private var textSelectColor = Color.BLACK
    private var textUnselectColor = Color.GRAY
    private val underlinePaint = Paint().apply { color = Color.LTGRAY }
    private val indicatorPaint = Paint().apply { color = Color.BLACK }
    private val density = resources.displayMetrics.density
    /**
     * Held in a field so the same instance can be removed from an earlier pager when setViewPager
     * runs again.
     */
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            this@PagerSlidingTabStrip.onPageSelected(position)
        }
    }

    init {
        orientation = HORIZONTAL
        // A LinearLayout skips onDraw by default; without this the underline and the indicator
        // would not be drawn.
        setWillNotDraw(false)
    }

    fun setTextSelectColor(color: Int) {
        textSelectColor = color
        updateTabs()
    }

    fun setTextUnselectColor(color: Int) {
        textUnselectColor = color
        updateTabs()
    }

    fun setUnderlineColor(color: Int) {
        underlinePaint.color = color
        invalidate()
    }

    fun setIndicatorColor(color: Int) {
        indicatorPaint.color = color
        invalidate()
    }

    /** One tab per page of the pager's adapter, titled by its page titles; follows the pager's page. */
    fun setViewPager(viewPager: ViewPager) {
        // Detaches from any earlier pager first, so the old pager no longer moves this strip.
        pager?.removeOnPageChangeListener(pageChangeListener)
        pager = viewPager
        removeAllViews()
        // With no adapter the strip stays empty and no listener is added, though pager already
        // points at viewPager.
        val adapter = viewPager.adapter ?: return
        for (i in 0 until adapter.count) {
            addView(TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
                setOnClickListener { viewPager.currentItem = i }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        viewPager.addOnPageChangeListener(pageChangeListener)
        // Colours the tabs for the page already shown, since the pager sends no callback for it.
        onPageSelected(viewPager.currentItem)
    }

    fun onPageSelected(position: Int) {
        selected = position
        updateTabs()
    }

    private fun updateTabs() {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.setTextColor(if (i == selected) textSelectColor else textUnselectColor)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        canvas.drawRect(0f, h - density, width.toFloat(), h, underlinePaint)
        // If selected is beyond the tab count, getChildAt returns null and only the underline is
        // drawn; this happens before setViewPager or with fewer tabs.
        val tab = getChildAt(selected) ?: return
        canvas.drawRect(tab.left.toFloat(), h - 2 * density, tab.right.toFloat(), h, indicatorPaint)
    }
}
