/*
 * Keeps the watch list used while logged out as an in-memory list of StockInList entries, and
 * answers code lookups from that list or from the logged-in PortfolioLogic portfolio, depending on
 * AccountUtils.isLogin. Adding, reordering and removing act only on the local list. addStock also
 * forwards each new entry to WatchListRouterUtils so the router's logged-out list stays in step.
 */
package com.evdevan.comm.service.watchlist

import android.os.Build
import android.text.TextUtils

import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.service.account.impl.PortfolioLogic
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.utils.AccountUtils

import java.util.concurrent.CopyOnWriteArrayList

object WatchListBaseUtils {
    /**
     * Copy-on-write lets the loops below iterate over a snapshot even while another thread changes
     * the list; index 0 is the top.
     */
    var myStockUnLogin = CopyOnWriteArrayList<StockInList>()

    fun addStock(
        stock: StockInList,
        isAddUSOptionType: Boolean
    ) {
        if (isAddUSOptionType) {
            stock.m_type = ReportBase.TTK_MARKET_TYPE_US_OPTION
        }
        // Inserting at index 0 puts the newest stock first.
        myStockUnLogin.add(0, stock)
        WatchListRouterUtils.addUnLoginStockList(stock)
    }

    /**
     * 如果没有登录，可以拿到所有的
     */
    fun getMyStockListByStockType(isOption: Boolean): MutableList<String> {
        if (!AccountUtils.isLogin()) {
            val list = ArrayList<String>(myStockUnLogin.size)
            myStockUnLogin.forEach {
                list.add(it.m_code)
            }
            return list
        }

        return PortfolioLogic.getInstance(BaseApplication.baseContext).myStock
    }

    fun getMyStockListWithOutOption(): MutableList<String> {
        if (!AccountUtils.isLogin()) {
            val list = ArrayList<StockInList>()
            // An entry is skipped if any one of three checks matches: its isUSOption flag, a
            // non-empty option_expiration, or ReportBase.isUSOption on its code and type.
            for (s in myStockUnLogin) {
                if (s.isUSOption) {
                    continue
                }

                if (!TextUtils.isEmpty(s.option_expiration)) {
                    continue
                }
                if (ReportBase.isUSOption(s.m_code, s.m_type)) {
                    continue
                }

                list.add(s)
            }

            val list2 = ArrayList<String>(list.size)
            list.forEach {
                list2.add(it.m_code)
            }
            return list2

        }

        return PortfolioLogic.getInstance(BaseApplication.baseContext).myStock
    }

    /**
     * 返回结果为  aa
     */
    fun getOptionRightAddCodes(
        stockList: ArrayList<StockInList>,
        isUSOption: Boolean
    ): ArrayList<StockInList> {
        if (isUSOption) {
            val size = stockList.size
            // Entries are changed in place, so the caller's list and the returned list are the
            // same object. Only the text before the first underscore is kept, e.g. "AB_C_D"
            // becomes "AB".
            for (i in 0 until size) {
                if (stockList[i].m_code.contains("_")) {
                    //说明是 AACG_2023-03-17
                    val split = stockList[i].m_code.split("_")
                    //去掉时间 aacg_2023-03-17 =>aacg
                    stockList[i].m_code = split[0]
                }
            }
            return stockList
        }
        return stockList
    }

    fun getUnLoginStockList(): ArrayList<StockInList> {
        // This is a copy, so later changes to myStockUnLogin don't reach it, but the StockInList
        // objects are shared.
        return ArrayList(myStockUnLogin)
    }

    /**
     *
     * 查询一个股票是否在自选股列表中
     * 取 PortfolioLogic
     */
    fun isInMyStockList(m_itemcode: String?): Boolean {
        // This always checks the logged-in portfolio, even when logged out. A null or empty code
        // returns false without reaching PortfolioLogic.
        return if (TextUtils.isEmpty(m_itemcode)) {
            false
        } else PortfolioLogic.getInstance(BaseApplication.baseContext).myStock
            .contains(m_itemcode)
    }

    fun isUSOption(stockInList: StockInList): Boolean {
        return ReportBase.isUSOption(stockInList.m_code, stockInList.m_type)
    }

    fun removeMyStock(deleteList: ArrayList<String>, isUSOptionType: Boolean) {

        deleteList.forEach { s ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                myStockUnLogin.removeIf {
                    it.m_code == s
                }
            }
        }
    }

    fun setMyStock(stockList: List<StockInList>) {
        myStockUnLogin.clear()
        myStockUnLogin.addAll(stockList)
    }

    fun setTopAndMoveToTop(stockIn: StockInList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Removing every entry with the same code first leaves the re-inserted entry once, at
            // the top; below API 24 only the insert runs.
            myStockUnLogin.removeIf {
                it.m_code == stockIn.m_code
            }
        }
        // 将匹配的元素添加到列表的开头
        myStockUnLogin.add(0, stockIn)
    }
}
