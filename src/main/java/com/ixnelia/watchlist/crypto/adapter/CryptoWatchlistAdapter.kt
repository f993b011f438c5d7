/*
 * Shows one row per watchlist coin: name, code, price, 24-hour change and a small chart. The coin
 * list and the sparkline map arrive separately through submit and submitSparklines. Each call
 * replaces its whole value and rebinds every row. Rows find their sparkline by coin code, so a
 * coin whose K-lines have not arrived yet draws an empty chart until the next map is submitted.
 */
package com.ixnelia.watchlist.crypto.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.mapper.StockChgStyle
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.StockUtil
import com.ixnelia.module_watchlist.databinding.CryptoWatchlistItemMoveLayoutBinding
import com.ixnelia.watchlist.crypto.viewmodel.CryptoWatchlistViewModel
import com.solvanix.crypto.core.model.CryptoStockInList

/**
 * 自选页的加密货币行(WatchlistBindingViewHolder): 名称、代码、现价、24 小时涨跌幅与近 24 小时的简版走势
 */
class CryptoWatchlistAdapter(
    private val onItemClickListener: WatchlistBindingViewHolder.OnItemClickListener?,
) : RecyclerView.Adapter<WatchlistBindingViewHolder<CryptoWatchlistItemMoveLayoutBinding>>() {

    private var items: List<CryptoStockInList> = emptyList()
    /**
     * Keyed by coin code and replaced as a whole on each submitSparklines call.
     */
    private var sparklines: Map<String, CryptoWatchlistViewModel.Sparkline> = emptyMap()

    /**
     * Returns null for a position outside the current list, for example a click that arrives after
     * a shorter list was submitted.
     */
    fun getItem(position: Int): CryptoStockInList? = items.getOrNull(position)

    @SuppressLint("NotifyDataSetChanged")
    fun submit(list: List<CryptoStockInList>) {
        // Copies the list, so later changes to the caller's list do not reach rows that are
        // already bound.
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitSparklines(map: Map<String, CryptoWatchlistViewModel.Sparkline>) {
        sparklines = map
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WatchlistBindingViewHolder(
        CryptoWatchlistItemMoveLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemClickListener
    )

    override fun onBindViewHolder(holder: WatchlistBindingViewHolder<CryptoWatchlistItemMoveLayoutBinding>, position: Int) {
        val coin = items[position]
        val binding = holder.binding
        val style = StockChgStyle(binding.root.context)
        // The change picks the text color. A value that does not parse counts as 0.
        val change = coin.zde.toFloatOrNull() ?: 0f
        // Falls back to the code when the coin has no name.
        binding.cryptoName.text = coin.name.ifEmpty { coin.code }
        binding.cryptoCode.text = coin.code
        // 没有行情(CDS 没有该币种)时显示 --
        val quoted = coin.anpanPrice.isNotEmpty()
        binding.cryptoPrice.text = if (quoted) coin.anpanPrice else "--"
        // Unquoted rows pass a change of 0, so their color does not depend on a stale change
        // value.
        binding.cryptoPrice.setTextColor(style.getColor(if (quoted) change else 0f))
        binding.cryptoChange.text = if (quoted) StockUtil.formatValueZDF(coin.zdf24h) else "--"
        binding.cryptoChange.setTextColor(style.getColor(if (quoted) change else 0f))
        val sparkline = sparklines[coin.code]
        // The previous close serves as both the chart's base and its reference value; a close that
        // does not parse becomes 0.
        val previous = coin.closePrice.toFloatOrNull() ?: 0f
        if (sparkline != null) {
            // 24 小时前的价格为基准线, 涨跌幅定颜色
            binding.cryptoChart.setChartData(
                sparkline.points, sparkline.ranges, previous, coin.zdf24h.toDouble(), previous, BaseConfig.IS_NIGHT_SKIN
            )
        } else {
            // Empty lists clear the chart, so a recycled row does not keep the chart of the coin
            // it showed before.
            binding.cryptoChart.setChartData(ArrayList(), ArrayList(), previous, 0.0, previous, BaseConfig.IS_NIGHT_SKIN)
        }
    }
}
