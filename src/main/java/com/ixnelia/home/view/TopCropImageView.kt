package com.ixnelia.home.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that, when asked to, scales its image to the view's width and shows its top part
 * (a tall picture is cut at the bottom instead of being shrunk).
 */
class TopCropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle) {

    private var topCrop = false

    fun setScale(topCrop: Boolean) {
        this.topCrop = topCrop
        scaleType = if (topCrop) ScaleType.MATRIX else ScaleType.CENTER_CROP
        applyTopCrop()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        applyTopCrop()
        return changed
    }

    private fun applyTopCrop() {
        val d = drawable ?: return
        if (!topCrop || d.intrinsicWidth <= 0 || width == 0) return
        val scale = width.toFloat() / d.intrinsicWidth
        imageMatrix = Matrix().apply { setScale(scale, scale) }
    }
}
