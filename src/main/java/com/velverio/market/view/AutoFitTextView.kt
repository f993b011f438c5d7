/*
 * Keeps a single-line label inside its width by stepping the font down one pixel at a time from
 * the size it had when created. It refits when the text changes and when the width changes.
 */
package com.velverio.market.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text that shrinks its font (down to half the set size) until the text fits the width.
 */
class AutoFitTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * The largest size in px, read once at construction; the setTextSize calls in fit do not
     * change it.
     */
    private val maxSize = textSize

    init {
        maxLines = 1
    }

    private fun fit(width: Int) {
        val available = width - paddingLeft - paddingRight
        if (available <= 0) return
        val text = text?.toString() ?: return
        var size = maxSize
        paint.textSize = size
        // Stops at half of maxSize even if the text still overflows: 40px text measuring 300px in
        // 250px shrinks until it fits or reaches 20px.
        while (size > maxSize / 2 && paint.measureText(text) > available) {
            size -= 1f
            paint.textSize = size
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Before layout the width is 0, so fit returns early and onSizeChanged does the first fit.
        fit(width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) fit(w)
    }
}
