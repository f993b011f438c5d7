/*
 * Builds every view in code in init: a filter row, a heading row, then a FrameLayout stacking the
 * refresh layout and the loading view. A filter tap steps that filter through its string array,
 * stores the index in filterValues and reports all three values plus a day of 0 to the listener.
 * The owner fetches the pages and passes them to setData, which ends refresh or load-more and
 * switches between the empty and success states.
 */
package com.ixnelia.quotes.option.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.evdevan.comm.base.BaseLoadingEmptyView
import com.evdevan.comm.utils.JDate
import com.evdevan.comm.utils.StockUnitUtils
import com.ixnelia.option.core.response.OptionMovementResponse
import com.ixnelia.quotes.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velverio.market.util.initSmartRefreshLayout

/**
 * The large option trades list: a filter row (side, size, turnover), the columns' heading row, the trades under a pull-to-refresh
 * layout that loads more at the end, and a loading/empty view over the list.
 */
class OptionMovementListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Filter values as the ODS request takes them: transtype 0 all / 1 buy / 2 sell, shareid and turnoverid 0 any. */
    private val filterLabels = listOf(
        R.array.option_movement_transtype,
        R.array.option_movement_share,
        R.array.option_movement_turnover
    )
    /**
     * One index per filter, each starting at 0 (the first entry of its array); the index itself is
     * what the listener receives.
     */
    private val filterValues = IntArray(filterLabels.size)
    /**
     * Null until setOnFilterChangeListener is called; a tap before then only changes the label.
     */
    private var onFilterChange: ((Int, Int, Int, Int) -> Unit)? = null

    val refreshLayout = SmartRefreshLayout(context)
    val recyclerView = RecyclerView(context)
    val adapter = Adapter()
    /**
     * Public and nullable; setData reaches it through safe calls, so with null it only updates the
     * rows.
     */
    var baseLoadingEmptyView: BaseLoadingEmptyView? = BaseLoadingEmptyView(context)

    init {
        orientation = VERTICAL
        val filters = LinearLayout(context)
        filterLabels.forEachIndexed { index, labels ->
            val names = resources.getStringArray(labels)
            val filter = TextView(context)
            filter.gravity = Gravity.CENTER
            // Labels start at entry 0, matching the initial filterValues.
            filter.text = names[0]
            // each tap moves the filter to its next value, the last one back to the first
            filter.setOnClickListener {
                // Wraps by modulo; for example, with 3 entries, index 2 goes back to 0.
                filterValues[index] = (filterValues[index] + 1) % names.size
                filter.text = names[filterValues[index]]
                // The fourth argument, day, is always 0 from this view.
                onFilterChange?.invoke(filterValues[0], filterValues[1], filterValues[2], 0)
            }
            filters.addView(filter, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(filters, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val heading = LinearLayout(context)
        // Five headings, in the order the adapter fills its five cells.
        listOf(R.string.trade_shijian, R.string.option, R.string.trade_jiage, R.string.contracts, R.string.stock_cje).forEach {
            val title = TextView(context)
            title.setText(it)
            title.setTextColor(ContextCompat.getColor(context, R.color.jyb_base_color_999))
            heading.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(heading, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        refreshLayout.addView(recyclerView, ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Load-more is enabled here, but the further pages come only from the owner through
        // setData.
        refreshLayout.initSmartRefreshLayout(enableLoadMore = true)
        val content = FrameLayout(context)
        content.addView(refreshLayout, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the refresh layout, so it draws on top of the list.
        content.addView(baseLoadingEmptyView, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Height 0 with weight 1 gives the list all the space left below the filter and heading
        // rows.
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    fun setOnFilterChangeListener(listener: (transtype: Int, shareid: Int, turnoverid: Int, day: Int) -> Unit) {
        onFilterChange = listener
    }

    /** Shows a page: a refreshed first page replaces the rows, a further page is added below them. */
    fun setData(list: List<OptionMovementResponse.Item>?, isRefresh: Boolean) {
        // Both finish calls run for every page, so whichever of refresh or load-more was running
        // stops.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        // A refresh drops the old rows; a null list adds nothing, so a refresh with null leaves
        // the list empty and shows the empty view.
        if (isRefresh) adapter.items.clear()
        adapter.items.addAll(list.orEmpty())
        adapter.notifyDataSetChanged()
        if (adapter.items.isEmpty()) baseLoadingEmptyView?.showEmpty() else baseLoadingEmptyView?.showSuccess()
    }

    class Row(val cells: List<TextView>, view: LinearLayout) : RecyclerView.ViewHolder(view)

    /** One trade a row: time (HHmmss shown as HH:mm:ss), option, price, contracts, turnover; buys in the rising colour, sells in the falling one. */
    class Adapter : RecyclerView.Adapter<Row>() {
        val items = arrayListOf<OptionMovementResponse.Item>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
            val row = LinearLayout(parent.context)
            row.layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // Five equal-weight cells, the same count as the texts built in onBindViewHolder.
            val cells = List(5) { TextView(parent.context).also { row.addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) } }
            return Row(cells, row)
        }

        override fun onBindViewHolder(holder: Row, position: Int) {
            val item = items[position]
            // padStart restores a leading zero that a short time has lost, e.g. "93005" becomes
            // "093005", shown as 09:30:05; an empty name falls back to the code, and a turnover
            // that isn't a number counts as 0.0.
            val texts = listOf(JDate.getFormatDate(item.time.padStart(6, '0'), "HHmmss", "HH:mm:ss"), item.name.ifEmpty { item.code }, item.price, item.share,
                StockUnitUtils.getTotalValueUnit(item.turnover.toDoubleOrNull() ?: 0.0))
            // transtype 1 maps to 1f and 2 to -1f; anything else maps to 0f, so getColorByPrice
            // gives the rise, fall or no-change colour.
            val color = StockUnitUtils.getColorByPrice(if (item.transtype == 1) 1f else if (item.transtype == 2) -1f else 0f)
            holder.cells.forEachIndexed { i, cell ->
                cell.text = texts[i]
                // Only price, contracts and turnover take the colour; time and option keep the
                // TextView's default colour.
                if (i >= 2) cell.setTextColor(color)
            }
        }

        override fun getItemCount() = items.size
    }
}
