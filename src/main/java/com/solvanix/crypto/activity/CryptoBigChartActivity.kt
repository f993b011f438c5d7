/*
 * Shows one coin's price history full screen as a line of closing prices. onCreate reads the
 * CryptoItemReport extra, sets the title and calls requestKline. requestKline removes the leading
 * "T" from the code and asks the CDS server for bars of the current TimeTypeConfig period on the
 * current server type. It passes the reply through addPointWith with the period's length in
 * minutes and the current time in seconds. The resulting points go to showKline on the UI thread,
 * which plots each close against its index.
 */
package com.solvanix.crypto.activity

import android.os.Bundle
import android.widget.TextView
import com.evdevan.comm.base.BaseActivity
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.solvanix.crypto.R
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.model.CryptoItemReport
import com.solvanix.crypto.core.reponse.CryptoMinuteKLine
import com.solvanix.crypto.core.socket.CDSRequestUtils
import com.solvanix.crypto.core.socket.CDSSocketClientManager
import com.solvanix.crypto.klinechart.utils.addPointWith
import unnamed.KLineEntity
import unnamed.ResponseCallback
import unnamed.TimeTypeConfig

/**
 * The coin's K-line over the whole screen: the bars of the chosen period (TimeTypeConfig) up to
 * now from the CDS server of the current exchange, gaps filled, drawn as the line of the closes.
 */
class CryptoBigChartActivity : BaseActivity() {

    /**
     * Stays null if the intent carries no "itemReport" extra; requestKline then returns without
     * sending anything.
     */
    private var itemReport: CryptoItemReport? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.crypto_big_chart_activity)
        itemReport = intent.getParcelableExtra("itemReport")
        findViewById<TextView>(R.id.tv_title).text = itemReport?.stockName
        requestKline()
    }

    /** Minutes of a period ("15m", "1h", "1d"); 0 for periods of seconds. */
    private fun minutesOf(period: String): Int {
        // The unit letter is dropped and the rest is parsed: "15m" gives 15, "4h" gives 240, "1w"
        // gives 10080. A bare "m" parses as nothing and counts as 1. The period must not be empty,
        // because last() throws on an empty string.
        val n = period.dropLast(1).toIntOrNull() ?: 1
        // The match is case-sensitive. 'M' counts 30 days (43200 minutes) and 'y' counts 365 days
        // (525600).
        return when (period.last()) {
            'm' -> n
            'h' -> n * 60
            'd' -> n * 1440
            'w' -> n * 10080
            'M' -> n * 43200
            'y' -> n * 525600
            else -> 0
        }
    }

    private fun requestKline() {
        // removePrefix leaves a code that has no leading "T" unchanged.
        val code = itemReport?.stockCode?.removePrefix("T") ?: return
        val period = TimeTypeConfig.instance().currentType()
        val request = CDSRequestUtils.requestKlineMinuteCallBack(
            code, period, "0", CDSConstant.CDS_KLine_Request_Time_Count_300, CDSConstant.CDS_Current_Server_Type
        )
        CDSSocketClientManager.connect({ manager ->
            manager.sendRequest(request, object : ResponseCallback<CryptoMinuteKLine>() {
                override fun onSuccess(t: CryptoMinuteKLine) {
                    // A reply without data draws nothing and leaves the chart as it was.
                    val data = t.stext?.data ?: return
                    val points = addPointWith(
                        code, "", data.list.toList(), data, null, true, minutesOf(period),
                        System.currentTimeMillis() / 1000
                    )
                    // The chart is a view, so drawing is moved to the UI thread from the socket
                    // callback.
                    runOnUiThread { showKline(points) }
                }
            })
        })
    }

    private fun showKline(points: List<KLineEntity>) {
        // The x value is the point's index, so bars are spaced evenly whatever their timestamps.
        val closes = points.mapIndexed { i, point -> Entry(i.toFloat(), point.close.toFloat()) }
        val dataSet = LineDataSet(closes, itemReport?.stockName ?: "")
        // Circles are turned off, so the close line shows no dot for each point.
        dataSet.setDrawCircles(false)
        val data = CombinedData()
        data.setData(LineData(dataSet))
        // The line data is wrapped in CombinedData because the view is a CombinedChart.
        findViewById<CombinedChart>(R.id.chart).setData(data)
    }
}
