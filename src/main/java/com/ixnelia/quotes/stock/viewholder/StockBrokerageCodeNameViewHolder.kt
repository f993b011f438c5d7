/*
 * Caches the views of one broker list row that has two sides, the buy_layout and sell_layout
 * containers, so binding code can fill them without repeated lookups. Each field without a suffix
 * has a twin ending in 2 for the second side.
 */
package com.ixnelia.quotes.stock.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnelia.quotes.R

class StockBrokerageCodeNameViewHolder(mContentView: View) : RecyclerView.ViewHolder(mContentView) {
    val brokerCode: TextView
    val brokerCode2: TextView
    val brokerGear: TextView
    val brokerGear2: TextView
    val brokerName: TextView
    val brokerName2: TextView
    val hotBroker: TextView
    val hotBroker2: TextView
    val itemLayout01: LinearLayout
    val itemLayout02: LinearLayout
    val layout01: LinearLayout
    val layout02: LinearLayout
    val volNum: TextView
    val volNum2: TextView

    /**
     * Field names differ from the view ids: brokerCode reads bidCode, brokerName reads bidName,
     * brokerGear reads gearsNum, layout01 reads buy_layout and layout02 reads sell_layout. Each
     * lookup is cast to a non-null type, so a layout lacking an id, or holding a different view
     * class, fails here with an exception.
     */
    init {
        volNum = mContentView.findViewById(R.id.volNum) as TextView
        volNum2 = mContentView.findViewById(R.id.volNum2) as TextView
        layout01 = mContentView.findViewById(R.id.buy_layout) as LinearLayout
        layout02 = mContentView.findViewById(R.id.sell_layout) as LinearLayout
        itemLayout01 = mContentView.findViewById(R.id.itemLayout01) as LinearLayout
        itemLayout02 = mContentView.findViewById(R.id.itemLayout02) as LinearLayout
        hotBroker = mContentView.findViewById(R.id.hotBroker) as TextView
        hotBroker2 = mContentView.findViewById(R.id.hotBroker2) as TextView
        brokerCode = mContentView.findViewById(R.id.bidCode) as TextView
        brokerCode2 = mContentView.findViewById(R.id.bidCode2) as TextView
        brokerName = mContentView.findViewById(R.id.bidName) as TextView
        brokerName2 = mContentView.findViewById(R.id.bidName2) as TextView
        brokerGear = mContentView.findViewById(R.id.gearsNum) as TextView
        brokerGear2 = mContentView.findViewById(R.id.gearsNum2) as TextView
    }
}
