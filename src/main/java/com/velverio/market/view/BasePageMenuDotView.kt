package com.velverio.market.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.velverio.market.databinding.BasePageMenuDotViewBinding

/**
 * The page indicator under a pager of menu pages: one short line per page, the current one longer
 * and in the selected colour. It follows the pager's swipes and reports the page shown.
 */
class BasePageMenuDotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = BasePageMenuDotViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var selectedWidthDp = 8f
    private var normalWidthDp = 5f
    /** selected and normal colour of the lines */
    private var colors = intArrayOf(0xFF308CF5.toInt(), 0xFFCCCCCC.toInt())
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    var currentPage = 0
        private set

    init {
        binding.llMenuDot.orientation = LinearLayout.HORIZONTAL
    }

    /** The widths (dp) of the current page's line and of the others. */
    fun setLineWidth(selectedWidth: Float, normalWidth: Float) {
        selectedWidthDp = selectedWidth
        normalWidthDp = normalWidth
    }

    /**
     * Draws one line per page with the line of position selected, and follows viewPager: each page
     * it shows selects its line and goes to onPageSelected. indicatorColors (selected, normal) may
     * be null for the default ones. One page shows no indicator.
     */
    fun setPageMenu(
        pageCount: Int,
        position: Int,
        indicatorColors: IntArray?,
        viewPager: ViewPager?,
        onPageSelected: ((Int) -> Unit)?
    ) {
        if (indicatorColors != null && indicatorColors.size >= 2) {
            colors = indicatorColors
        }
        binding.llMenuDot.removeAllViews()
        val density = resources.displayMetrics.density
        for (i in 0 until pageCount) {
            val line = View(context)
            val params = LinearLayout.LayoutParams((normalWidthDp * density).toInt(), (2 * density).toInt())
            params.marginStart = (2 * density).toInt()
            params.marginEnd = (2 * density).toInt()
            binding.llMenuDot.addView(line, params)
        }
        binding.llMenuDot.visibility = if (pageCount > 1) View.VISIBLE else View.GONE
        select(position.coerceIn(0, maxOf(0, pageCount - 1)))
        if (viewPager != null) {
            pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
            val listener = object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    select(position)
                    onPageSelected?.invoke(position)
                }
            }
            pageChangeListener = listener
            viewPager.addOnPageChangeListener(listener)
            if (viewPager.currentItem != currentPage && currentPage < pageCount) {
                viewPager.currentItem = currentPage
            }
        }
    }

    private fun select(position: Int) {
        currentPage = position
        val density = resources.displayMetrics.density
        for (i in 0 until binding.llMenuDot.childCount) {
            val line = binding.llMenuDot.getChildAt(i)
            val shape = GradientDrawable()
            shape.cornerRadius = density
            shape.setColor(if (i == position) colors[0] else colors[1])
            line.background = shape
            line.layoutParams.width = ((if (i == position) selectedWidthDp else normalWidthDp) * density).toInt()
            line.requestLayout()
        }
    }
}
