package com.ixnelia.watchlist.comm.listener

/** The items of a watchlist row's long-press menu; onStickTop gets the state to set. */
interface OnMyStockItemLongPressPopListener {
    fun onEdit()
    fun onGroup()
    fun onUp()
    fun onRemark()
    fun onStickTop(isStickTop: Boolean)
    fun onDelete()
}
