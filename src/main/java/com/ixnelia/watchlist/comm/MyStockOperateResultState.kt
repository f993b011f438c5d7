/*
 * Each subclass is one long-press menu item whose title is read from
 * BaseApplication.context_language through text(). Edit, Group and Remark are objects, so their
 * titles are read once, on first use, and keep that language afterwards. The classes read the
 * title again at each construction and also carry the operation's result.
 */
package com.ixnelia.watchlist.comm

import com.evdevan.comm.base.BaseApplication
import com.ixnelia.module_watchlist.R

/**
 * 自选股行的操作: 长按菜单的一项(title 为菜单文字), 以及操作完成后的结果(isSuccess, msg)
 */
sealed class MyStockOperateResultState(val title: String) {
    object Edit : MyStockOperateResultState(text(R.string.watchlist_menu_edit))
    object Group : MyStockOperateResultState(text(R.string.watchlist_menu_group))
    object Remark : MyStockOperateResultState(text(R.string.watchlist_menu_remark))
    class MoveToTop(val isSuccess: Boolean = false, val msg: String? = null) :
        MyStockOperateResultState(text(R.string.watchlist_menu_move_to_top))

    /** isStickTop: 置顶后的状态; 菜单文字为置顶或取消置顶 */
    class StickTop(val isStickTop: Boolean, val isSuccess: Boolean = false, val msg: String? = null) :
        MyStockOperateResultState(text(if (isStickTop) R.string.watchlist_menu_stick_top else R.string.watchlist_menu_cancel_stick_top))

    class Delete(val isSuccess: Boolean = false, val msg: String? = null) :
        MyStockOperateResultState(text(R.string.watchlist_menu_delete))
}

/**
 * Reads from the app-wide context_language, so a title follows whatever locale that context holds
 * when it is read.
 */
private fun text(id: Int): String = BaseApplication.context_language.getString(id)
