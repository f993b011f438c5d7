/*
 * Keeps an in-memory list of subscribed broker seats for each stock, in a top-level nullable map
 * keyed by stock code, with at most MAX_SUBSCRIBE_SIZE entries per stock. The limit checks read
 * the list sizes and show a toast when an add is refused. saveToBrokerSeat creates the map on
 * first use and adds or removes a seat according to its tag. isAddOrDeleteSubscribeList acts only
 * after the map exists. getBrokerSeatSubscribeList sets lightTag to 1 on each incoming broker row
 * whose code is in that stock's list.
 */
package com.ixnelia.quotes.stock.brokerseat.data

import android.os.Build
import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.db.bean.MoneyBrokerList
import com.evdevan.comm.utils.JToast
import com.ixnelia.quotes.R
import com.ixnelia.quotes.stock.brokerseat.data.model.BrokerSeatModel

const val MAX_SUBSCRIBE_SIZE = 20

/**
 * Stays null until saveToBrokerSeat first runs, and until then every size lookup reports 0.
 */
var brokerSeatSubscribeCacheMap: MutableMap<String, MutableList<BrokerSeatModel>>? = null

/**
 * Returns true when the add must be refused, for example when 20 seats are already cached for the
 * stock.
 */
fun dealWithIsCanAddToSubscribeCache(stockCode: String?): Boolean {
    if (getBrokerSizeByStock(stockCode) >= MAX_SUBSCRIBE_SIZE) {
        JToast.toastCenter(R.string.broker_seat_limit_tip)
        return true
    }
    return false
}

/**
 * With 15 seats cached and needAddSize 6, the room is 20 - 15 = 5, which is less than 6, so this
 * toasts and returns true.
 */
fun dealWithIsCanAddToSubscribeCacheForAddAll(mSelectCode: String, needAddSize: Int): Boolean {
    if (MAX_SUBSCRIBE_SIZE - getBrokerSizeByStock(mSelectCode) < needAddSize) {
        JToast.toastCenter(R.string.broker_seat_limit_tip)
        return true
    }
    return false
}

private fun getBrokerSizeByStock(mSelectCode: String?): Int {
    return brokerSeatSubscribeCacheMap?.get(mSelectCode)?.size ?: 0
}

fun getBrokerSeatSubscribeList(
    mSelectCode: String,
    moneyBrokerLists: List<MoneyBrokerList>
): List<MoneyBrokerList> {
    // Changes the passed items in place and returns the same list.
    moneyBrokerLists.forEach { item ->
        val lightTag =
            brokerSeatSubscribeCacheMap?.get(mSelectCode)?.any { it.code == item.code } ?: false
        item.lightTag = if (lightTag) 1 else 0
    }
    return moneyBrokerLists
}

fun MutableMap<String, MutableList<BrokerSeatModel>>.getOrCreateSubscribeList(key: String): MutableList<BrokerSeatModel> {
    return getOrPut(key) {
        mutableListOf()
    }
}

fun isAddOrDeleteSubscribeList(
    itemCode: String,
    newSubscribeList: BrokerSeatModel,
    isAdd: Boolean
) {
    brokerSeatSubscribeCacheMap?.let { cacheMap ->
        if (isAdd) {
            cacheMap.getOrCreateSubscribeList(itemCode).add(0, newSubscribeList)
            return
        }
        // removeIf needs API level N, so on older levels nothing is removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cacheMap[itemCode]?.removeIf { item ->
                item.code == newSubscribeList.code
            }
        }
    }
}

fun saveToBrokerSeat(
    mStockCode: String,
    brokerList: MoneyBrokerList,
    tag: Int,
    isShowTip: Boolean
) {
    if (brokerSeatSubscribeCacheMap == null) {
        brokerSeatSubscribeCacheMap = mutableMapOf()
    }
    if (isShowTip) {
        showSubscribeSuccessTip(tag)
    }

    // Tag 0 removes the seat and tag 1 adds it; any other tag changes nothing.
    if (tag == 0) { //取消订阅，去除订阅经纪编号
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            brokerSeatSubscribeCacheMap!![mStockCode]?.removeIf { it.code == brokerList.code }
        }
    } else if (tag == 1) {   //订阅, 新增订阅经纪编号
        val findCache =
            brokerSeatSubscribeCacheMap!!.getOrCreateSubscribeList(mStockCode)
        // Skips duplicates, so each broker code appears at most once per stock, and new seats go
        // to the front of the list.
        if (findCache.any { it.code == brokerList.code }.not()) {
            findCache.add(
                0,
                BrokerSeatModel(brokerList.code!!, BrokerSeatSubscribeUtils.getBrokerName(brokerList), false, true)
            )
        }

    }
    val updatedBrokerSeatList = brokerSeatSubscribeCacheMap!![mStockCode]
    LogUtils.d("updatedBrokerSeatList:${updatedBrokerSeatList?.size.toString()}")
}

fun showSubscribeSuccessTip(lightTag: Int) {
    BrokerSeatSubscribeUtils.showSubscribeTip(lightTag == 1)
}
