/*
 * Holds its own copy of the SPAC label/value lines and draws each line into a row inflated from
 * stock_hk_spac_item_value. updateData replaces the whole list and redraws it, and a tap reports
 * the row's current adapter position to onItemClick.
 */
package com.ixnelia.quotes.stock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnelia.quotes.R
import com.ixnelia.quotes.stock.bean.StockSpacProgressKeyValueItem

/** Label/value lines of a SPAC's information; a tap on a line reports its index. */
class StockHKSpacItemValueAdapter(private val onItemClick: (index: Int) -> Unit) :
    RecyclerView.Adapter<StockHKSpacItemValueAdapter.ViewHolder>() {

    private val dataList = ArrayList<StockSpacProgressKeyValueItem>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val key: TextView = view.findViewById(R.id.tv_key)
        val value: TextView = view.findViewById(R.id.tv_value)
    }

    /**
     * The items are copied into dataList, so a later change to the caller's list is not shown
     * until updateData is called again; an empty list leaves no rows.
     */
    fun updateData(list: List<StockSpacProgressKeyValueItem>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.stock_hk_spac_item_value, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        // A null label or value shows "--" rather than an empty cell.
        holder.key.text = item.key ?: "--"
        holder.value.text = item.value ?: "--"
        // bindingAdapterPosition is read at tap time rather than when the row was bound, so the
        // index stays right if rows moved since binding. It can be RecyclerView.NO_POSITION (-1)
        // while the row is being removed.
        holder.itemView.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }
}
