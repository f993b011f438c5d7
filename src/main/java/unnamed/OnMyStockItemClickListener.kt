/*
 * Row click and long-press callbacks; long press also passes the pressed view.
 */
package unnamed

import android.view.View

/** 自选列表一行的点击与长按, 以行在列表中的位置报告 */
interface OnMyStockItemClickListener {
    fun onItemClick(position: Int)

    fun onItemLongClick(position: Int, view: View)
}
