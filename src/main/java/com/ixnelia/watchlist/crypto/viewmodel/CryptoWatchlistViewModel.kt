package com.ixnelia.watchlist.crypto.viewmodel

import com.ixnelia.watchlist.crypto.CryptoWatchListUtils
import com.solvanix.crypto.core.data.ICryptoWatchlistRepository
import com.solvanix.crypto.core.model.CryptoStockInList
import com.solvanix.crypto.core.viewmodel.BaseWatchListViewModel

/** 自选页的加密货币列表; 载入的列表同时记为 CryptoWatchListUtils 的当前列表(编辑页从中删除) */
class CryptoWatchlistViewModel(repository: ICryptoWatchlistRepository) : BaseWatchListViewModel(repository) {

    override fun onWatchlist(list: ArrayList<CryptoStockInList>) {
        CryptoWatchListUtils.myNewStockListCrypto.clear()
        CryptoWatchListUtils.myNewStockListCrypto.addAll(list)
        super.onWatchlist(list)
    }
}
