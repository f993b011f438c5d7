package com.ixnelia.quotes.stock.listener

/** The market picked in NorthSouthChangeBottomDialog (GetStockAnalysisShareholding.HK, HKHU or HKSHEN). */
interface OnNorthSouthChangeItemClickListener {
    fun onItemClick(type: Int)
}
