/*
 * Binds watchlist rows to a RecyclerView. items holds header rows and stock rows, and each row's
 * header flag decides its view type and holder. New lists arrive through submit, which diffs them
 * against the current list. Stock rows show the name, market letter, code, price and change, the
 * US extended-hours data through the holder, and the mini chart when isShowSimpleOl is set.
 */
package com.ixnelia.watchlist.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.mapper.StockChgStyle
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.utils.StockUtil
import com.ixnelia.module_watchlist.databinding.MystockNewItemMoveLayoutBinding
import com.ixnelia.watchlist.ui.fragment.MyStockListFragment
import com.ixnelia.watchlist.ui.listener.MyStockListDiffCallback
import com.ixnelia.watchlist.ui.listener.MyStockListMoveItemBindingViewHolder
import unnamed.OnMyStockItemClickListener

/**
 * 自选列表: 分组头(6000000)与股票行(8000000, MyStockListMoveItemBindingViewHolder): 名称、代码、现价、
 * 涨跌幅、美股盘前/盘后与今日的简版分时
 */
class MyStockListAdapter(
    private val fragment: MyStockListFragment,
    private val onItemClickListener: OnMyStockItemClickListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is only replaced whole by submit, so the old list stays intact for diffing.
     */
    private var items: ArrayList<StockInList> = ArrayList()

    /** 是否显示简版分时 */
    var isShowSimpleOl = true

    fun getItem(position: Int): StockInList? = items.getOrNull(position)

    /** 换成新列表, 只重绘有变化的行(MyStockListDiffCallback) */
    fun submit(list: List<StockInList>) {
        // ArrayList copies the input, so later changes by the caller do not reach the adapter's
        // list.
        val newItems = ArrayList(list)
        val diff = DiffUtil.calculateDiff(MyStockListDiffCallback(items, newItems))
        // items must be swapped before dispatching, since the dispatched updates trigger binds
        // that read items.
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    /**
     * This must agree with onCreateViewHolder: header rows get a plain TextView holder and all
     * other rows get the stock holder.
     */
    override fun getItemViewType(position: Int) = if (items[position].isHeader) TYPE_HEADER else TYPE_STOCK

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_HEADER) {
            val title = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // This is 8dp in pixels, so vertical padding is 8dp and horizontal padding is
                // 16dp.
                val padding = (8 * resources.displayMetrics.density).toInt()
                setPadding(padding * 2, padding, padding * 2, padding)
            }
            return object : RecyclerView.ViewHolder(title) {}
        }
        return MyStockListMoveItemBindingViewHolder(
            MystockNewItemMoveLayoutBinding.inflate(inflater, parent, false), fragment, onItemClickListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val stock = items[position]
        // Any holder that is not the stock holder is the header TextView built in
        // onCreateViewHolder.
        if (holder !is MyStockListMoveItemBindingViewHolder<*>) {
            (holder.itemView as TextView).text = stock.headTitle
            return
        }
        val binding = holder.getBinding() as MystockNewItemMoveLayoutBinding
        val style = StockChgStyle(holder.getContext())
        val code = stock.m_code
        // The name falls back from remark, to m_name, to the code without its first character,
        // which is the letter marketLabel reads.
        binding.stockName.text = if (!stock.mRemark.isNullOrEmpty()) stock.mRemark else stock.m_name ?: code.drop(1)
        binding.marketLabel.text = marketLabel(code)
        binding.stockCode.text = code.drop(1)
        // 没有昨收即还没有行情
        val quoted = stock.m_zs != 0f
        // Without a quote, price and change show -- and take the colour for zero change.
        binding.stockPrice.text = if (quoted) ReportBase.formatPrice(code, stock.m_price) else "--"
        binding.stockPrice.setTextColor(style.getColor(if (quoted) stock.m_chg else 0f))
        binding.stockChangePercent.text = if (quoted) StockUtil.formatValueZDF(stock.m_chgRatio) else "--"
        binding.stockChangePercent.setTextColor(style.getColor(if (quoted) stock.m_chg else 0f))
        holder.updateUSPanhouData(style, binding, stock, isShowSimpleOl)
        bindSimpleOl(binding, stock)
        fragment.myStockListFragmentViewHolder?.putItemScrollToAlign()
    }

    private fun bindSimpleOl(binding: MystockNewItemMoveLayoutBinding, stock: StockInList) {
        val chart = binding.simpleOlChart
        // When the chart is off it is hidden and no chart data is set.
        chart.visibility = if (isShowSimpleOl) android.view.View.VISIBLE else android.view.View.GONE
        if (!isShowSimpleOl) return
        if (stock.isHasLoadSimpleOL && !stock.ol_list.isNullOrEmpty() && !stock.ol_ts.isNullOrEmpty()) {
            // 昨收为基准线, 涨跌额定颜色
            chart.setData(ArrayList(stock.ol_list), stock.ol_ts, stock.m_zs, stock.m_chg.toDouble(), stock.m_zs, BaseConfig.IS_NIGHT_SKIN)
        } else {
            // Rows without loaded data get empty series with the previous close as base, which
            // replaces any chart left on a recycled view.
            chart.setData(ArrayList<List<Double>>(), ArrayList<List<Int>>(), stock.m_zs, 0.0, stock.m_zs, BaseConfig.IS_NIGHT_SKIN)
        }
    }

    /**
     * The label comes from the code's first character, and unknown prefixes give an empty label.
     */
    private fun marketLabel(code: String): String = when (code.firstOrNull()) {
        'E' -> "HK"
        'N' -> "US"
        'A', 'B' -> "A"
        else -> ""
    }

    companion object {
        /**
         * getItemViewType returns one of these two values, and onCreateViewHolder branches on
         * TYPE_HEADER.
         */
        const val TYPE_HEADER = 6000000
        const val TYPE_STOCK = 8000000
    }
}
