/*
 * updateData replaces the rows and redraws all of them. onCreateViewHolder inflates
 * stock_finance_comm_three_value_item, and the ViewHolder looks up its three text views once.
 * onBindViewHolder writes a row's three values, showing "--" for a null one.
 * StockFinanceYeJiNoticeAdapter reuses the same ViewHolder and layout.
 */
package com.ixnelia.quotes.stock.finance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnelia.quotes.R
import com.ixnelia.quotes.stock.finance.model.StockFinanceCommThreeValueItemBean

/** Rows of three values (left, centre, right). */
class StockFinanceCommThreeValueItemAdapter : RecyclerView.Adapter<StockFinanceCommThreeValueItemAdapter.ViewHolder>() {

    private val dataList = ArrayList<StockFinanceCommThreeValueItemBean>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val left: TextView = view.findViewById(R.id.tv_left_value)
        val center: TextView = view.findViewById(R.id.tv_center_value)
        val right: TextView = view.findViewById(R.id.tv_right_value)
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the adapter. A null
     * list clears all rows.
     */
    fun updateData(list: List<StockFinanceCommThreeValueItemBean>?) {
        dataList.clear()
        list?.let { dataList.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.stock_finance_comm_three_value_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        // Each column falls back to "--" on its own, so a row can mix values and dashes.
        holder.left.text = item.leftValue ?: "--"
        holder.center.text = item.centerValue ?: "--"
        holder.right.text = item.rightValue ?: "--"
    }
}
