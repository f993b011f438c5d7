/*
 * Turns dp widths into pixels with the display density and writes them into a view's existing
 * layout params, and loads the two badge drawables from resources.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixnelia.module_watchlist.R

/** 自选列表一行的列宽与美股盘前/盘后标记 */
object MyStockViewUtils {

    /** 把 [view] 的宽度设为 [widthDp] dp */
    @JvmStatic
    fun setViewWidth(context: Context, view: View, widthDp: Float) {
        // A view not yet given layout params keeps its width; for example 80 dp at density 2.75
        // gives 220 px, with any fraction truncated.
        val params = view.layoutParams ?: return
        params.width = (widthDp * context.resources.displayMetrics.density).toInt()
        // Reassigning the params is what makes the view lay out again with the new width.
        view.layoutParams = params
    }

    /** 名称栏宽 [widthDp] dp, 过长的名称单行截断 */
    @JvmStatic
    fun setNameWidth(context: Context, view: View, widthDp: Float) {
        setViewWidth(context, view, widthDp)
        if (view is TextView) {
            // maxWidth repeats the same pixel value, so the text is capped even when the params
            // were missing and no width was set.
            view.maxWidth = (widthDp * context.resources.displayMetrics.density).toInt()
            view.isSingleLine = true
            view.ellipsize = android.text.TextUtils.TruncateAt.END
        }
    }

    @JvmStatic
    fun getPanQianDrawable(context: Context): Drawable? = ContextCompat.getDrawable(context, R.drawable.mystock_panqian_badge)

    @JvmStatic
    fun getPanHouDrawable(context: Context): Drawable? = ContextCompat.getDrawable(context, R.drawable.mystock_panhou_badge)
}
