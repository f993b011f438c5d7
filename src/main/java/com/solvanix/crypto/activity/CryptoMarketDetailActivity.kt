package com.solvanix.crypto.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.evdevan.comm.base.BaseActivity
import com.solvanix.crypto.R
import com.solvanix.crypto.core.model.CryptoItemReport
import com.solvanix.crypto.core.route.Intent_StockInfo
import com.solvanix.crypto.core.route.startCryptoBigChartActivity
import com.solvanix.crypto.databinding.CryptoReportViewholderBinding
import com.solvanix.crypto.fragment.CryptoLatestTransactionFragment
import com.solvanix.crypto.view.CryptoMarketDetailTitleView
import com.solvanix.crypto.viewholder.CryptoReportViewholder
import com.solvanix.crypto.viewmodel.CryptoReportViewModel

/**
 * The page of one coin on the current exchange (CDSConstant.CDS_Current_Server_Type): title with
 * the exchange and coin pickers, the quote block from the CDS server, read and then pushed (a tap opens the big chart),
 * and the latest trades.
 */
class CryptoMarketDetailActivity : BaseActivity() {

    companion object {
        fun intentMe(context: Context, bean: CryptoItemReport) {
            val intent = Intent(context, CryptoMarketDetailActivity::class.java).putExtra(Intent_StockInfo, bean)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private var itemReport: CryptoItemReport? = null
    private lateinit var reportViewModel: CryptoReportViewModel

    /** The CDS code of the coin: its report code without the "T" in front. */
    private val cdsCode: String
        get() = itemReport?.stockCode?.removePrefix("T") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.crypto_market_detail_activity)
        itemReport = intent.getParcelableExtra(Intent_StockInfo)
        findViewById<CryptoMarketDetailTitleView>(R.id.title_view).initData(this, itemReport)

        reportViewModel = ViewModelProvider(this)[CryptoReportViewModel::class.java]
        val reportBinding = CryptoReportViewholderBinding.inflate(layoutInflater, findViewById<FrameLayout>(R.id.fl_report), true)
        val reportHolder = CryptoReportViewholder(this, reportBinding, itemReport, reportViewModel)
        // the market value is supply x price: a supply that comes before the coin's first price waits for it
        reportViewModel.reportData.observe(this) {
            val firstPrice = itemReport?.price == null
            reportHolder.setData(it)
            if (firstPrice && itemReport?.price != null) reportViewModel.liutongLiangData.value?.let { row -> reportHolder.setLiuTongLiang(row) }
        }
        reportViewModel.liutongLiangData.observe(this) { if (itemReport?.price != null) reportHolder.setLiuTongLiang(it) }
        // the quote block opens the coin's K-line over the whole screen
        reportBinding.root.setOnClickListener { itemReport?.let { startCryptoBigChartActivity(it) } }
        // the block follows the coin's trades: the CDS server pushes the fields that they change
        reportViewModel.subscribeReport(this, cdsCode)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_transaction, CryptoLatestTransactionFragment.newInstance(cdsCode))
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        reportViewModel.requestReport(cdsCode)
    }
}
