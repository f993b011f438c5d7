/*
 * Caches the views of a broker row that shows three code columns, each with its gear count, inside
 * one itemLayout container.
 */
package com.ixnelia.quotes.stock.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnelia.quotes.R

class StockBrokerageOnlyCodeViewHolder(mContentView: View) : RecyclerView.ViewHolder(mContentView) {
    var brokerCode: TextView
    var brokerCode2: TextView
    var brokerCode3: TextView
    var gearsNum: TextView
    var gearsNum2: TextView
    var gearsNum3: TextView
    var itemLayout: LinearLayout

    /**
     * The brokerCode fields read the bidCode ids. Every non-null cast fails with an exception if
     * the row layout lacks an id or uses another view class.
     */
    init {
        brokerCode = mContentView.findViewById(R.id.bidCode) as TextView
        brokerCode2 = mContentView.findViewById(R.id.bidCode2) as TextView
        brokerCode3 = mContentView.findViewById(R.id.bidCode3) as TextView
        itemLayout = mContentView.findViewById(R.id.itemLayout) as LinearLayout
        gearsNum = mContentView.findViewById(R.id.gearsNum) as TextView
        gearsNum2 = mContentView.findViewById(R.id.gearsNum2) as TextView
        gearsNum3 = mContentView.findViewById(R.id.gearsNum3) as TextView
    }
}
