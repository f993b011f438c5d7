package com.ixnelia.quotes.stock.activity

import android.os.Bundle
import com.evdevan.comm.base.BaseActivity
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.utils.JNumber
import com.ixnelia.quotes.databinding.MarketActivityStockBigChart2Binding
import com.velverio.market.service.stockSocket.config.RDSSocketParser
import unnamed.StockDataCenter

/**
 * The stock's chart over the whole screen (/marketmodule/StockBigChartActivity, opened from the
 * stock page's chart with stock_info, klineType and from): the intraday line or the K-lines of
 * that type that the stock page has loaded, under the stock's name, price and change; ibClose
 * closes it.
 */
class StockBigChartActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MarketActivityStockBigChart2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN)
        binding.ibClose.setOnClickListener { finish() }
        val stock = intent.getParcelableExtra<ItemBaseInfo>("stock_info") ?: return finish()
        val klineType = intent.getStringExtra("klineType") ?: "ol"
        val code = stock.m_itemcode
        binding.stockName.text = "${stock.m_name} $code"
        val ol = RDSSocketParser.getInstance().getReportAndOLFromCache(code)
        val report = ol?.m_report
        if (report != null && report.m_nominal > 0) {
            val change = if (report.m_prevclose > 0) (report.m_nominal - report.m_prevclose) / report.m_prevclose * 100 else 0f
            binding.tvPrice.text = JNumber.keepTDecimal(report.m_nominal)
            binding.tvZd.text = (if (change > 0) "+" else "") + JNumber.keepTDecimal(change) + "%"
            binding.tvZd.setTextColor(JNumber.getColorByPrice(change.toString(), this))
        }
        if (klineType == "ol" || klineType == "5_ol") {
            binding.cvKline.setOLData(code, stock.m_type, ol?.m_ol, report?.m_prevclose ?: 0f)
        } else {
            val kline = StockDataCenter.getInstance().getDetailCache(code).mReportAndKLine[klineType]
            binding.cvKline.setKlineData(code, report?.m_nominal ?: 0f, report?.m_prevclose ?: 0f,
                kline?.m_itemBaseInfo?.m_listingdate ?: 0, kline?.m_units, klineType, false, stock.m_type)
        }
    }
}
