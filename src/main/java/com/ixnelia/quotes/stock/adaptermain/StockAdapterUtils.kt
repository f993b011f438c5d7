package com.ixnelia.quotes.stock.adaptermain

import android.widget.TextView
import com.evdevan.comm.service.reportService.stockdata.KLine_Unit
import com.evdevan.comm.utils.FormatUtils
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockKlineTopPriceWindosLayoutBinding

/**
 * Fills the price window over the chart with the pressed K-line unit (date, open, high, low,
 * close), shifted right by leftAdd.
 */
fun setWindowPirceData(
    binding: StockKlineTopPriceWindosLayoutBinding?, unit: KLine_Unit?, ratio: Float, itemCode: String?,
    stockType: String?, leftAdd: Int
) {
    if (binding == null || unit == null) return
    binding.root.translationX = leftAdd.toFloat()
    binding.root.findViewById<TextView>(R.id.tv_window_price)?.text =
        binding.root.context.getString(
            R.string.stock_window_price_p05main, unit.m_date.toString(), FormatUtils.keep3AfterPoint(unit.m_open),
            FormatUtils.keep3AfterPoint(unit.m_high), FormatUtils.keep3AfterPoint(unit.m_low), FormatUtils.keep3AfterPoint(unit.m_close)
        )
}
