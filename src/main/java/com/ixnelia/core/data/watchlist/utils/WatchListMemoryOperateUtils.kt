/*
 * Syncs the watch list kept in PortfolioLogic with server results and with the logged-out cache,
 * and clears it at logout. Every change to PortfolioLogic's lists is made while holding the lock
 * of that PortfolioLogic instance, so code that locks the same object sees each update whole.
 */
package com.ixnelia.core.data.watchlist.utils

import com.evdevan.comm.service.account.impl.PortfolioLogic
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.service.watchlist.WatchListBaseUtils
import com.ixnelia.core.data.crypto.response.WatchListCryptoListResponse

/**
 * 内存中的自选股(PortfolioLogic 的 myStock、置顶、持仓列表)与接口结果之间的同步。
 */
object WatchListMemoryOperateUtils {

    /** 自选币种代码, 按服务器返回的顺序 */
    val myCryptoList = ArrayList<String>()

    /** 自选币种列表返回后: 记下币种, 并同步置顶标记 */
    fun doCryptoAfterResult(response: WatchListCryptoListResponse) {
        val list = response.data.virtualCurrency_list
        val logic = PortfolioLogic.getInstance()
        synchronized(logic) {
            myCryptoList.clear()
            list.forEach { item ->
                myCryptoList.add(item.code)
                if (item.is_top == 1) {
                    // The contains check keeps a pinned code from being added twice when the list
                    // is fetched again.
                    if (!logic.myStockStickTop.contains(item.code)) logic.myStockStickTop.add(item.code)
                } else {
                    // Only codes in this response are unpinned; pinned stock codes outside it stay
                    // as they are.
                    logic.myStockStickTop.remove(item.code)
                }
            }
        }
    }

    /** 未登录用户本地保存的自选股放回内存: 未登录自选列表与 PortfolioLogic 的自选代码 */
    fun saveUnLoginUserCacheList(list: List<StockInList>?) {
        WatchListBaseUtils.myStockUnLogin.clear()
        // A null list leaves both the logged-out list and the in-memory lists empty.
        list?.let { WatchListBaseUtils.myStockUnLogin.addAll(it) }
        val logic = PortfolioLogic.getInstance()
        synchronized(logic) {
            logic.myStock.clear()
            logic.myStockStickTop.clear()
            list?.forEach { stock ->
                logic.myStock.add(stock.m_code)
                if (stock.isStickTop) logic.myStockStickTop.add(stock.m_code)
            }
        }
    }

    /** 退出登录时清空内存中的自选股 */
    fun cleanMyStockList(logic: PortfolioLogic) {
        synchronized(logic) {
            logic.myStock.clear()
            logic.myStockStickTop.clear()
            logic.myStockPosition.clear()
        }
        myCryptoList.clear()
    }
}
