package com.ixnelia.quotes.stock.mvvm.factory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixnelia.quotes.stock.mvvm.StockReportInfoViewModel

/**
 * The stock page's report view model, one per page fragment, built for the page's market type.
 */
object StockReportViewModelFactoryHelper {

    fun getStockReportInfoViewModel(fragment: Fragment, marketType: Int): StockReportInfoViewModel {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = StockReportInfoViewModel(marketType) as T
        }
        return ViewModelProvider(fragment, factory)[StockReportInfoViewModel::class.java]
    }
}
