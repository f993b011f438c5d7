package com.ixnelia.quotes.stock.utlis

import com.velverio.market.module.markets.teletext.bean.BrokerList
import com.velverio.market.service.stockSocket.response.RDSponseBrokersList
import unnamed.DemoBrokersList

/**
 * Broker queue conversions of the seat blocks.
 */
object BrokerageDataUtils {

    /** The bid and ask broker numbers as two queues; null when the answer has no queue. */
    fun getDemoBrokersList(brokers: RDSponseBrokersList.Brokers?): DemoBrokersList? {
        if (brokers == null) return null
        val buy = BrokerList()
        val sell = BrokerList()
        brokers.bid?.forEach { buy.addBroker(it) }
        brokers.ask?.forEach { sell.addBroker(it) }
        return DemoBrokersList(buy, sell)
    }
}
