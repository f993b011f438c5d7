/*
 * Shows a long-press action menu for a watchlist item by adding a Compose view to the given
 * RelativeLayout. The Compose view is created the first time showLongItemPop(true) is called.
 * After that, showLongItemPop only flips showPopState and the view's visibility. PopContent reads
 * showPopState, so each flip recomposes the pop view. A tapped title is mapped back to its
 * MyStockOperateResultState and sent to the listener by handleAction. Then the menu hides itself
 * and calls onDismiss.
 */
package com.ixnelia.watchlist.ui.view

import android.view.View
import android.widget.RelativeLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.ixnelia.compose.ui.comm.toPx
import com.ixnelia.compose.ui.theme.AppTheme
import com.ixnelia.compose.ui.utils.setContentWithRecycleView
import com.ixnelia.watchlist.comm.MyStockOperateResultState
import com.ixnelia.watchlist.comm.listener.OnMyStockItemLongPressPopListener
import com.ixnelia.watchlist.ui.components.WatchListItemLongPressPopView
import unnamed.UnreachableGuard

/**
 * 长按打开的菜单面板
 */
class WatchListItemLongPressComposeViewHolder(
    private val containerView: RelativeLayout,
    private val editPopTitle: ArrayList<MyStockOperateResultState>,
    private val stickTop: Boolean,
    private val onMyStockItemLongPressPopListener: OnMyStockItemLongPressPopListener?,
    private val onDismiss: () -> Unit,
) {

    /**
     * Null until the first showLongItemPop(true) call; later calls reuse this same view.
     */
    private var composeView: ComposeView? = null
    private val showPopState = mutableStateOf(false)
    /**
     * A negative y offset: the -80dp value is converted to pixels once, at construction, using the
     * current screen density.
     */
    private var offset = IntOffset(0, -80.dp.toPx.toInt())// 这里是弹出框距离上方的间距

    private val layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )

    @Composable
    private fun PopContent(
    ) {
        // The pop view only sees plain strings and reports the tapped string back. If two entries
        // share a title, find returns the first of them.
        val title = editPopTitle.map {
            it.title
        }
        AppTheme(false) {
            WatchListItemLongPressPopView(
                show = showPopState.value,
                titles = title,
                pressOffset = offset,
                onClick = { title ->
                    handleAction(editPopTitle.find { it.title == title })
                    showPopState.value = false
                    onDismiss()
                },
                onFullDismissRequest = {
                    showPopState.value = false
                    onDismiss()
                }
            )
        }
    }

    /**
     * A null action (no title matched) does nothing, and so does a null listener. StickTop sends
     * the inverse of the current flag, so an item built with stickTop = true asks for false.
     */
    private fun handleAction(action: MyStockOperateResultState?) {
        action?.let {
            when (it) {
                MyStockOperateResultState.Edit -> onMyStockItemLongPressPopListener?.onEdit()
                MyStockOperateResultState.Group -> onMyStockItemLongPressPopListener?.onGroup()
                is MyStockOperateResultState.MoveToTop -> onMyStockItemLongPressPopListener?.onUp()
                MyStockOperateResultState.Remark -> onMyStockItemLongPressPopListener?.onRemark()
                is MyStockOperateResultState.StickTop -> onMyStockItemLongPressPopListener?.onStickTop(
                    !stickTop
                )
                is MyStockOperateResultState.Delete -> onMyStockItemLongPressPopListener?.onDelete()
                else -> UnreachableGuard.unreachable()
            }
        }
    }

    /**
     * Calling this with false before any true call creates no view; it only sets the state to
     * false.
     */
    fun showLongItemPop(isShowPop: Boolean) {
        if (composeView == null && isShowPop) {
            ComposeView(containerView.context).also {
                it.setContentWithRecycleView {
                    PopContent()
                }
                composeView = it
                containerView.removeView(composeView)
                containerView.addView(composeView, layoutParams)
            }
        }
        // GONE hides the view but keeps it in the container, so it can be shown again without
        // being rebuilt.
        showPopState.value = isShowPop
        composeView?.visibility =
            if (isShowPop) View.VISIBLE else View.GONE
    }
}
