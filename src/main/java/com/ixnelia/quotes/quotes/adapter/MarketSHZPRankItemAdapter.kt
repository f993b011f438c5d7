/*
 * Binds MarketSHZPRankItem rows to the market_shzp_rank_item layout. updateData() copies the given
 * list into the adapter's own dataList and redraws every row. Later changes to the caller's list
 * therefore do not reach the screen until the next updateData().
 */
package com.ixnelia.quotes.quotes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.utils.JNumber
import com.ixnelia.quotes.R
import com.ixnelia.quotes.quotes.bean.MarketSHZPRankItem

/**
 * Rows of a buyers/sellers (SHZP) ranking: name and code, last price, change percent coloured by
 * its sign, and the ranked value.
 */
class MarketSHZPRankItemAdapter : RecyclerView.Adapter<MarketSHZPRankItemAdapter.ItemHolder>() {

    private val dataList = ArrayList<MarketSHZPRankItem>()

    fun updateData(list: ArrayList<MarketSHZPRankItem>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.market_shzp_rank_item, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = dataList[position]
        // Name and code share one view, with the code on a second line.
        holder.nameView.text = item.name + "\n" + item.code
        holder.priceView.text = item.price
        holder.zdfView.text = item.zdf
        // The colour is taken from the same zdf string that is shown, so the text and its colour
        // come from one value.
        holder.zdfView.setTextColor(JNumber.getColorByPrice(item.zdf, holder.itemView.context))
        holder.valueView.text = item.value
    }

    override fun getItemCount(): Int = dataList.size

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val priceView: TextView = itemView.findViewById(R.id.tv_price)
        val zdfView: TextView = itemView.findViewById(R.id.tv_zdf)
        val valueView: TextView = itemView.findViewById(R.id.tv_value)
    }
}
