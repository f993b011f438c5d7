/*
 * Does watchlist housekeeping at startup: it prunes expired options from the logged-out user's
 * saved list and preloads the logged-in user's full list.
 */
package com.ixnelia.watchlist.service

import com.evdevan.comm.utils.AccountUtils
import com.ixnelia.watchlist.data.WatchListKVConfig
import com.ixnelia.watchlist.ui.data.WatchListHttpApiDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import unnamed.GroupType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 启动时对自选做的整理
 */
object WatchListStartUpService {

    /**
     * 从未登录用户本地保存的自选中删去已过到期日的期权(到期日为 yyyyMMdd 或 yyyy-MM-dd), 登录用户的自选由服务器整理
     */
    @JvmOverloads
    fun queryOptionListExpired(today: Date = Date()) {
        val list = WatchListKVConfig.watchlistCacheUnLoginUser ?: return
        // Both values reduce to eight digits in year-month-day order, so comparing them as strings
        // compares dates; Locale.US keeps the digits ASCII.
        val todayKey = SimpleDateFormat("yyyyMMdd", Locale.US).format(today)
        val expired = list.filter { stock ->
            val day = stock.option_expiration?.filter { it.isDigit() } ?: ""
            // Values that do not reduce to eight digits are kept, and an option expiring today is
            // kept because the test is strictly earlier.
            day.length == 8 && day < todayKey
        }
        if (expired.isNotEmpty()) {
            WatchListKVConfig.deleteUnLoginStock(expired.mapTo(ArrayList()) { it.m_code })
        }
    }

    /**
     * 登录用户的全部自选: 其代码进 PortfolioLogic, isInMyStockList 等不必等自选页打开
     */
    fun loadMyStockList() {
        if (!AccountUtils.isLogin()) return
        CoroutineScope(Dispatchers.IO).launch {
            // Only the side effects of the request are needed: firstOrNull takes one emission and
            // drops it, and an empty flow gives null instead of throwing.
            WatchListHttpApiDataRepository().getMyStockListApi(GroupType.All.code()).firstOrNull()
        }
    }
}
