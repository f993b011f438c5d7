package com.ixnelia.quotes.quotes.teletext.viewholder

import android.content.Context
import android.widget.TextView
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.velverio.market.module.markets.teletext.bean.Broker
import unnamed.BrokerNameCache

/**
 * Binds one broker seat row: broker number and name, or the queue gear ("+1", "-2") when the row
 * is a gear line. A broker without a name of its own is named from BrokerNameCache (the grey-market
 * names on a grey-market page).
 */
class BrokerageBaseItemViewHolder(
    private val context: Context, private val stockInfo: ItemBaseInfo, private val styleType: Int, private var isFuTuAnpan: Boolean
) {
    fun setFuTuAnpan(isFuTuAnpan: Boolean) {
        this.isFuTuAnpan = isFuTuAnpan
    }

    fun bind(textView: TextView, broker: Broker?) {
        textView.text = when {
            broker == null -> ""
            broker.brokerCode <= 0 -> broker.brokerGear ?: ""
            else -> {
                val name = broker.brokerName.takeUnless { it.isNullOrEmpty() }
                    ?: BrokerNameCache.getInstance().getBrokerNameByFlag(broker.brokerCode, isFuTuAnpan)
                if (name.isNullOrEmpty()) broker.brokerCode.toString() else "${broker.brokerCode} $name"
            }
        }
    }
}
