/*
 * newInstance puts the symbol, report type and statement type into the arguments, and
 * onViewCreated reads them to request the statement once the view exists. The view is built in
 * code: a vertical scroll holding the no-data text above a sideways scroll that wraps the table.
 * The request runs in the view's lifecycle scope, so it is dropped when the view goes, and any
 * exception counts as no data. showRows then rebuilds the table from the answer through row, one
 * TextView per cell.
 */
package com.ixnelia.quotes.stock.finance.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.drake.net.Get
import com.evdevan.comm.service.base.BaseService
import com.ixnelia.quotes.R
import com.ixnelia.quotes.stock.finance.model.response.ResponseFinanceDetailNewAll
import com.ixnelia.quotes.stock.finance.model.response.ResponseFinanceDetailKeyValuesBean
import com.velverio.market.util.getDp
import kotlinx.coroutines.launch

/**
 * One financial statement (financeType: lrb, zcfzb, xjllb, cwbl) of one stock for one report type
 * (FinanceTypeMapper.ReportType_*: all, annual or interim) from the cloud back end: a table of the
 * statement's indicators, one row each, with a column per report period (newest first) that scrolls
 * sideways.
 */
class FinanceDetailListFragment : Fragment() {

    lateinit var table: TableLayout
    lateinit var emptyView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        table = TableLayout(context)
        emptyView = TextView(context).apply {
            gravity = Gravity.CENTER
            setPadding(0, 40.getDp(), 0, 0)
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(emptyView)
            addView(HorizontalScrollView(context).apply { addView(table) })
        }
        return ScrollView(context).apply { addView(content) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment created without newInstance has no arguments, and requireArguments throws.
        val args = requireArguments()
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed request and a missing data field both end in the empty list below, which
            // shows the no-data text.
            val rows = try {
                Get<ResponseFinanceDetailNewAll>(BaseService.mServerM.couldApiServer + "/individualstocks/financeDetail") {
                    param("symbol", args.getString(ARG_SYMBOL))
                    param("type", args.getString(ARG_FINANCE_TYPE))
                    param("reportType", args.getInt(ARG_REPORT_TYPE))
                }.await().data
            } catch (e: Exception) {
                null
            }
            showRows(rows ?: arrayListOf())
        }
    }

    /** The periods head the columns (the time of the first row, comma separated); a missing value shows "--". */
    private fun showRows(rows: List<ResponseFinanceDetailKeyValuesBean>) {
        // Cleared first, so a later call replaces the table instead of adding to it.
        table.removeAllViews()
        emptyView.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        emptyView.setText(R.string.zanwushuju)
        if (rows.isEmpty()) return
        // Only the first row's time is split to make the header, e.g. "A,B,C" gives three period
        // columns. A null time leaves only the name column.
        val periods = rows[0].time?.split(",") ?: emptyList()
        table.addView(row(listOf("") + periods))
        rows.forEach { item ->
            table.addView(row(listOf(item.name1 ?: "") + periods.indices.map { item.name2?.getOrNull(it) ?: "--" }))
        }
    }

    /**
     * Every cell gets 12dp side padding and 8dp top and bottom padding. Column widths come from
     * the TableLayout, which sizes each column to its widest cell.
     */
    private fun row(cells: List<String>) = TableRow(requireContext()).apply {
        cells.forEach { text ->
            addView(TextView(context).apply {
                this.text = text
                setPadding(12.getDp(), 8.getDp(), 12.getDp(), 8.getDp())
            })
        }
    }

    companion object {
        private const val ARG_SYMBOL = "symbol"
        private const val ARG_REPORT_TYPE = "reportType"
        private const val ARG_FINANCE_TYPE = "financeType"

        @JvmStatic
        fun newInstance(symbol: String?, reportType: Int, financeType: String?) = FinanceDetailListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SYMBOL, symbol)
                putInt(ARG_REPORT_TYPE, reportType)
                putString(ARG_FINANCE_TYPE, financeType)
            }
        }
    }
}
