// Stand-in for drake StateLayout (com.github.liangjingkanji:StateLayout), not served by the registry: shows content, loading, empty or error.
package com.drake.statelayout

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.LayoutRes

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @LayoutRes
    var errorLayout: Int = View.NO_ID

    @LayoutRes
    var emptyLayout: Int = View.NO_ID

    @LayoutRes
    var loadingLayout: Int = View.NO_ID

    private val stateViews = HashMap<Int, View>()
    private var contentView: View? = null
    private var imageTint: ColorStateList? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        contentView = if (childCount > 0) getChildAt(0) else null
    }

    fun showContent() = show(null)

    fun showError() = show(errorLayout)

    fun showEmpty() = show(emptyLayout)

    fun showLoading() = show(loadingLayout)

    /** Tints the images of the state views (the `tint` attribute). */
    fun setImageTintList(tint: ColorStateList?) {
        imageTint = tint
        stateViews.values.forEach { applyTint(it) }
    }

    private fun show(@LayoutRes layout: Int?) {
        // A state whose layout is still View.NO_ID shows the content in this stub, with no
        // fallback to a global StateConfig layout as in StateLayout.
        val target = if (layout == null || layout == View.NO_ID) null else stateViews.getOrPut(layout) {
            LayoutInflater.from(context).inflate(layout, this, false).also {
                addView(it)
                applyTint(it)
            }
        }
        contentView?.visibility = if (target == null) View.VISIBLE else View.GONE
        stateViews.values.forEach { it.visibility = if (it === target) View.VISIBLE else View.GONE }
    }

    private fun applyTint(view: View) {
        val tint = imageTint ?: return
        if (view is ImageView) view.imageTintList = tint
        if (view is ViewGroup) for (i in 0 until view.childCount) applyTint(view.getChildAt(i))
    }
}
