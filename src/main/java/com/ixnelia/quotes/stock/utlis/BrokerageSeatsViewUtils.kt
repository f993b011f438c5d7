package com.ixnelia.quotes.stock.utlis

import com.velverio.market.module.markets.teletext.bean.Broker
import com.velverio.market.module.markets.teletext.bean.BrokerList

/**
 * Layout of the broker queue in the seat blocks: queues split into columns, the last queues of
 * each code, and the hot broker numbers shown highlighted.
 */
object BrokerageSeatsViewUtils {
    @JvmField
    val globalBuyBrokerListCacheHashMap = HashMap<String, BrokerList>()

    @JvmField
    val globalSellBrokerListCacheHashMap = HashMap<String, BrokerList>()

    val hotBrokerList = ArrayList<String>()

    /** Even positions go to the first column, odd ones to the second. */
    fun addToColumList(columnOne: ArrayList<Broker>, columnTwo: ArrayList<Broker>, brokers: ArrayList<Broker>) {
        columnOne.clear()
        columnTwo.clear()
        brokers.forEachIndexed { index, broker -> if (index % 2 == 0) columnOne.add(broker) else columnTwo.add(broker) }
    }

    /** The queue cut into columns of size brokers each. */
    fun addToColumLists(brokers: ArrayList<Broker>, size: Int): List<ArrayList<Broker>> =
        brokers.chunked(size).map { ArrayList(it) }

    fun setHotBrokerList(list: List<String>) {
        hotBrokerList.clear()
        hotBrokerList.addAll(list)
    }

    fun isHotBroker(broker: Broker): Boolean = hotBrokerList.contains(broker.brokerCode.toString())
}
