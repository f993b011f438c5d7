/*
 * Binds broker holding rows for one of three measures. updateBrokerListData sets the measure and
 * the list together and redraws every row. onBindViewHolder then picks, by queryType, which fields
 * fill the middle and right columns, and colours the right column by the sign of the change. The
 * data argument is not read.
 */
package com.ixnelia.quotes.stock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.utils.JNumber
import com.ixnelia.quotes.R
import com.velverio.market.service.market.response.BrokerHoldStockListItem
import com.velverio.market.service.market.response.ResponseBrokerHoldStockList

/**
 * Rows of the brokers holding a stock: the broker, its holding and the change of it, both in the
 * query type's measure (1 shares held, 2 holding value, 3 holding ratio). A rise is red, a fall
 * green.
 */
class StockBrokerHoldFenBuListItemAdapter : RecyclerView.Adapter<StockBrokerHoldFenBuListItemAdapter.RowViewHolder>() {

    /**
     * Starts as 3, the ratio measure; any value other than 1 or 2 is also shown as ratio.
     */
    var queryType = 3
        private set
    var items: ArrayList<BrokerHoldStockListItem> = ArrayList()
        private set

    fun updateBrokerListData(currentQueryType: Int, data: ResponseBrokerHoldStockList.DataDTO?, list: ArrayList<BrokerHoldStockListItem>) {
        queryType = currentQueryType
        // The caller's list is kept by reference, so changes the caller makes to it appear at the
        // next bind.
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        return RowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.stock_brokerhold_fenbu_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val item = items[position]
        // A null name shows as --.
        holder.name.text = item.stockName ?: "--"
        val change: Double
        when (queryType) {
            1 -> {
                holder.middle.text = JNumber.volumeFormatChina(item.holdNum.toDouble(), true)
                // Share counts are converted to Double for formatting and for the sign test below.
                change = item.changeNum.toDouble()
                holder.right.text = signed(change, JNumber.volumeFormatChina(change, true))
            }
            2 -> {
                holder.middle.text = JNumber.volumeFormatChina(item.holdValue, true)
                change = item.changeValue
                holder.right.text = signed(change, JNumber.volumeFormatChina(change, true))
            }
            else -> {
                // Ratio text is the formatted value followed by a percent sign.
                holder.middle.text = JNumber.keepTwoFloatWithEndFillZero(item.holdRatio.toString()) + "%"
                change = item.changeRatio
                holder.right.text = signed(change, JNumber.keepTwoFloatWithEndFillZero(change.toString()) + "%")
            }
        }
        val context = holder.itemView.context
        // A positive change is red, a negative one green, and zero gets the neutral 333 colour.
        holder.right.setTextColor(ContextCompat.getColor(context, when {
            change > 0 -> R.color.night_base_red_color
            change < 0 -> R.color.night_base_green_color
            else -> R.color.jyb_base_color_333
        }))
    }

    override fun getItemCount(): Int = items.size

    /**
     * Only positive values gain a plus: 5.0 gets +, -5.0 keeps the minus from formatting, and zero
     * stays unsigned.
     */
    private fun signed(value: Double, text: String) = if (value > 0) "+$text" else text

    class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_fenbu_name)
        val middle: TextView = itemView.findViewById(R.id.tv_fenbu_middle)
        val right: TextView = itemView.findViewById(R.id.tv_fenbu_right)
    }
}
