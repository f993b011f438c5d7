/*
 * Base vlayout adapter that holds a stock's buy and sell broker lists, reshapes them into column
 * lists by styleType and refreshes its rows. setData copies the lists, can signal a refresh and
 * caches them per stock code. Refresh signals go through a shared flow. A collector started in
 * init debounces that flow, then calls notifyItemRangeChanged over getItemCountByType rows.
 * updateAllData skips the flow and rebinds at once.
 */
package com.ixnelia.quotes.stock.adaptermain

import android.content.Context
import android.os.Build

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.velverio.market.module.markets.teletext.bean.Broker
import com.velverio.market.module.markets.teletext.bean.BrokerList
import com.ixnelia.quotes.quotes.teletext.viewholder.BrokerageBaseItemViewHolder
import com.ixnelia.quotes.stock.listener.StockBrokerItemClickListener
import com.ixnelia.quotes.stock.utlis.BrokerageSeatsViewUtils

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce

abstract class StockBrokerageBaseSeatsItemAdapter(
    private val fragment: Fragment,
    private val mStockInfo: ItemBaseInfo,
    private val context: Context,
    val styleType: Int,
    private val isTeletext: Boolean = false
) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    private var mRecyclerViewIsScrolling: Boolean = false

    var itemClickListener: StockBrokerItemClickListener? = null
    private var isFuTuAnpan: Boolean = false
    private var m_itemcode: String? = mStockInfo.m_itemcode

    var buyDataList = ArrayList<Broker>()               //-get buy broker list
    var sellDataList = ArrayList<Broker>()

    /**
     * 买入数据列表
     * 卖出数据列表
     */
    var buyDataListTwoColumOne = ArrayList<Broker>()
    var buyDataListTwoColumTwo = ArrayList<Broker>()
    var sellDataListTwoColumOne = ArrayList<Broker>()
    var sellDataListTwoColumTwo = ArrayList<Broker>()
    var addToColumListsBuy: List<ArrayList<Broker>> = ArrayList()
    var addToColumListsSell: List<ArrayList<Broker>> = ArrayList()

    /**
     * Style 1 shows 28 rows, and style 0 and unknown styles show 40. The 10 and 20 values are line
     * counts and thresholds for style 2.
     */
    private val itemCountOnlyCode: Int= 14 * 2
    private val itemCountCodeName: Int = 20 * 2
    private val itemCountCodeHotName: Int = 20 * 2
    private val itemCountCodeHotNameLineTen: Int = 10
    private val itemCountCodeHotNameLineTwenty: Int = 20

    /**
     * 获取当前列表数据中的最大行数是否小于等于 size 值
     *
     * @return 如果列表数据中的最大行数小于等于 size 值，则返回 true；否则返回 false。
     */
    private fun getLineCountByListSize(size: Int): Boolean {
        // Both sides must fit, so the longer list decides.
        return buyDataList.size <= size && sellDataList.size <= size
    }

    // 获取最优的行数
    private fun getOptimalLineCount(): Int {
        // Example: 12 buy and 8 sell brokers fail the 10 check but pass the 20 check, giving 20.
        // With 6 and 4, teletext mode gets 20 and other modes 10. More than 20 on either side
        // gives 40.
        if (getLineCountByListSize(itemCountCodeHotNameLineTen)) {
            return if (isTeletext) {
                itemCountCodeHotNameLineTwenty
            } else {
                itemCountCodeHotNameLineTen
            }
        } else if (getLineCountByListSize(itemCountCodeHotNameLineTwenty)) {
            return itemCountCodeHotNameLineTwenty
        } else {
            return itemCountCodeHotName
        }
    }

    /**
     * Overwritten in init, which runs after this initializer because initializers and init blocks
     * execute in declaration order.
     */
    private var debounceTime = 100L
    private fun setData(buyBrokerList: BrokerList, sellBrokerList: BrokerList, isFuTuAnpan: Boolean, stockCode: String?) {
        val brokers = buyBrokerList.brokers
        val brokers1 = sellBrokerList.brokers
        // 元数据列表
        buyDataList = ArrayList<Broker>(brokers)
        sellDataList = ArrayList<Broker>(brokers1)
        this.isFuTuAnpan = isFuTuAnpan
        this.m_itemcode = stockCode
        brokerageBaseItemViewHolder.setFuTuAnpan(isFuTuAnpan)
        // 添加到列表
        if (styleType == 0) {
            // Style 0 splits each side into two column lists, and style 1 chunks each side by 14.
            // Other styles build no column lists here.
            BrokerageSeatsViewUtils.addToColumList(buyDataListTwoColumOne, buyDataListTwoColumTwo, buyDataList)
            BrokerageSeatsViewUtils.addToColumList(sellDataListTwoColumOne, sellDataListTwoColumTwo, sellDataList)
        } else if (1 == styleType) {
            addToColumListsBuy = BrokerageSeatsViewUtils.addToColumLists(buyDataList, 14)
            addToColumListsSell = BrokerageSeatsViewUtils.addToColumLists(sellDataList, 14)
        }
    }

    /**
     * Built while isFuTuAnpan is still false. setData pushes the real flag later.
     */
    val brokerageBaseItemViewHolder = BrokerageBaseItemViewHolder(context, mStockInfo, styleType, isFuTuAnpan)

    /**
     * With no replay and one slot that drops the oldest value, emit never suspends, and a burst of
     * signals leaves one pending value for the debounce.
     */
    private val updateDataSharedFlow = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun changeHighlight() {
        notifyDataHasChange()
    }

    init {
        // 初始化防抖时长
        debounceTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            50L
        } else {
            100L
        }
        //注册生命周期
        fragment.lifecycleScope.launchWhenResumed {
            // 当生命周期起作用时，刷新列表
            updateDataSharedFlow.debounce(debounceTime).collect() {
                // The emitted code is not read. After signals stop for the debounce time, rows 0
                // up to the style's count are refreshed, for example 28 rows for style 1.
                notifyItemRangeChanged(0, getItemCountByType(styleType))
            }
        }
    }

    fun getItemCountByType(styleType: Int): Int {
        val optimalLineCount = getOptimalLineCount()
        when (styleType) {
            0 -> return itemCountCodeName
            1 -> return itemCountOnlyCode
            2 -> {
                return optimalLineCount.coerceAtMost(itemCountCodeHotName)
            }

            else -> return itemCountCodeHotName
        }
    }

    fun notifyDataHasChange() {
        fragment.lifecycleScope.launchWhenResumed {
            // Only the signal matters. A null code is replaced so the flow gets a non-null string.
            updateDataSharedFlow.emit(m_itemcode ?: "")
        }
    }

    open fun setData(stockCode: String?, buyBrokerList: BrokerList, sellBrokerList: BrokerList, isFuTuAnpan: Boolean, isNeedRefresh: Boolean = true) {
        setData(buyBrokerList, sellBrokerList, isFuTuAnpan, stockCode)
        if (isNeedRefresh) {
            notifyDataHasChange()
        }
        // 缓存这只股票的经纪人队列信息
        if (stockCode != null) {
            BrokerageSeatsViewUtils.globalBuyBrokerListCacheHashMap[stockCode] = buyBrokerList
            BrokerageSeatsViewUtils.globalSellBrokerListCacheHashMap[stockCode] = sellBrokerList
        }
    }

    fun setHotBrokerList(hotBrokerList: List<String>, isNeedRefresh: Boolean) {
        // The hot list is stored in BrokerageSeatsViewUtils, not in this adapter.
        BrokerageSeatsViewUtils.setHotBrokerList(hotBrokerList)
        if (isNeedRefresh) {
            notifyDataHasChange()
        }
    }

    open fun updateAllData(stockCode: String?, buyBrokerList: BrokerList, sellBrokerList: BrokerList, isFuTuAnpan: Boolean) {
        setData(buyBrokerList, sellBrokerList, isFuTuAnpan, stockCode)
        // Rebinds everything immediately, without setData's debounced partial refresh.
        notifyDataSetChanged()
    }

    fun setOnItemOnClickListener(stockBrokerItemClickListener: StockBrokerItemClickListener) {
        itemClickListener = stockBrokerItemClickListener
    }
}
