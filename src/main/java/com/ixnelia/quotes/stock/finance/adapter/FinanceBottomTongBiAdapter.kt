/*
 * Shows a row of equal-width cells, each with a formatted value and a colored change figure taken
 * from one FinanceCommChartViewBean. The four-argument update sets the list, the total width, the
 * cell count and the percent flag. onBindViewHolder uses these to size every cell, format both
 * texts and set their padding and text size. The one-argument update swaps only the list, so it
 * relies on an earlier four-argument call for width, size and the flag.
 */
package com.ixnelia.quotes.stock.finance.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.utils.JNumber
import com.velverio.market.util.getDp
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockFinanceChartBottomDataItemBinding
import com.ixnelia.quotes.stock.finance.model.FinanceCommChartViewBean

class FinanceBottomTongBiAdapter(private val context: Context, var mIsShowPercent: Boolean) :
    RecyclerView.Adapter<FinanceBottomTongBiAdapter.ViewHolder>() {
    private var list: List<FinanceCommChartViewBean>? = null
    private var contentWidth = 0
    private var size = 0
    /**
     * Gives the right padding for the first two cells only: 2 dp when the text is longer than 6
     * characters, otherwise 8 dp. For example, the 8-character "1234.56万" gets 2 dp. Every other
     * position gets 0.
     */
    private fun getPaddingRight(tv: TextView, position: Int): Int {
        val justify = 8
        val less = 2
        return when (position) {
            0 -> {
                if (tv.text.length > 6) less.getDp() else justify.getDp()
            }
            1 -> {
                if (tv.text.length > 6) less.getDp() else justify.getDp()
            }
            else -> {
                0
            }
        }
    }

    override fun getItemCount(): Int {
        return list?.size?:0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lp = holder.binding.itemLayout.layoutParams
        // Splits the width left after 8 dp among size cells with integer division. For example,
        // with contentWidth 1000 px, 8 dp as 24 px and size 4, each cell is 244 px. size must
        // already be set by the four-argument update.
        lp.width = (contentWidth - 8.getDp()) / size
        holder.binding.itemLayout.layoutParams = lp
        // getItemCount returns 0 while list is null, so a row is bound only after update has set
        // the list.
        val csp = list!![position]
        val yValue = csp.yValue
        val pecent = csp.percent
        val safeDiv = csp.isMGSY
        // Placeholders and a neutral color are set before the try block, so a recycled cell shows
        // "--" rather than stale text if formatting throws.
        holder.binding.tvValue.text = "--"
        holder.binding.tvPercent.text = "--"
        holder.binding.tvPercent.setTextColor(JNumber.getColorByPrice("0", context))
        try {
            //将数字统一处理
            val value = if (mIsShowPercent) {
                JNumber.keepTwoFloatWithEndFillZero(JNumber.keepTwoDecimalReturnStr(yValue)) + "%"
            } else {
                // For isMGSY rows the bean's own value string is shown as is. Other rows format
                // yValue with formatBigNumKeepTwo.
                if (safeDiv) csp.value else JNumber.formatBigNumKeepTwo(yValue.toString())
            }
            holder.binding.tvValue.text = value
            // The color is set before the text branches, so it also applies when the text stays
            // "--".
            holder.binding.tvPercent.setTextColor(JNumber.getColorByPrice(JNumber.getRemoveThousandString(pecent), context))
            // An empty string shows "--", and "--" is kept as is. Any other text is parsed without
            // thousand separators and shown to two decimals followed by "%".
            if (TextUtils.equals("", pecent)) {
                holder.binding.tvPercent.text = "--"
            } else if (TextUtils.equals("--", pecent)) {
                holder.binding.tvPercent.text = pecent
            } else {
                val wy = JNumber.getFloatRemoveThousand(pecent)
                holder.binding.tvPercent.text = JNumber.keepTwoFloatWithEndFillZero(JNumber.keepTwoDecimalReturnStr(wy)) + "%"
            }
        } catch (e: Exception) {
        }
        // The percent padding is measured from tvValue's text, not tvPercent's, so both lines in a
        // cell get the same right padding.
        holder.binding.tvPercent.setPadding(
            holder.binding.tvPercent.paddingLeft,
            holder.binding.tvPercent.paddingTop,
            getPaddingRight(holder.binding.tvValue, position),
            holder.binding.tvPercent.paddingBottom
        )
        // Text longer than 9 characters shrinks to 10f. For example, "-12345.67%" has 10
        // characters and gets 10f, while "-1234.56%" has 9 and keeps 11f.
        if (holder.binding.tvPercent.text.toString().length > 9) {
            holder.binding.tvPercent.textSize = 10f
        } else {
            holder.binding.tvPercent.textSize = 11f
        }
        holder.binding.tvValue.setPadding(
            holder.binding.tvValue.paddingLeft,
            holder.binding.tvValue.paddingTop,
            getPaddingRight(holder.binding.tvValue, position),
            holder.binding.tvValue.paddingBottom
        )
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.stock_finance_chart_bottom_data_item,
                parent,
                false
            ) as StockFinanceChartBottomDataItemBinding
        return ViewHolder(binding)
    }

    fun update(list: List<FinanceCommChartViewBean>, width: Int, size: Int, isShowPercent: Boolean) {
        this.list = list
        this.contentWidth = width
        this.size = size
        mIsShowPercent = isShowPercent
        notifyDataSetChanged()
    }

    fun update(list: List<FinanceCommChartViewBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        var binding: StockFinanceChartBottomDataItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
