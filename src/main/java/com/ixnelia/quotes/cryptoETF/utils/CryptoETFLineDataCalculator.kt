/*
 * Turns ETF analysis responses into chart lines. setDayLineData gathers every trade date across
 * all ETFs, pads each ETF's series onto that shared date set and attaches colour and legend
 * settings. setOLLinesViewStateData builds one intraday line per inner list of combinedData.
 * calculateOLPremium has to run first, because it writes the premium and name fields that the
 * intraday points read. Lines are matched to data entries by position: the same index goes into
 * each DataPoint and into setColorAndLegendName.
 */
package com.ixnelia.quotes.cryptoETF.utils

import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.utils.JDate
import com.ixnelia.compose.ui.canvas.data.DataPoint
import com.ixnelia.compose.ui.canvas.data.LinePointData
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFAnalysisLineResponse
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFLineCombinedData
import com.ixnelia.quotes.cryptoETF.data.setColorAndLegendName

/**
 * 包含 ETF 数据的核心计算逻辑
 */
object CryptoETFLineDataCalculator {


    /**
     * 补全空白数据
     */
    private fun needAddLosePoints(
        data: CryptoETFAnalysisLineResponse.Data,
        index: Int,
        allTimes: Set<String>,
        setData: ArrayList<DataPoint>
    ) {

        // Points are keyed by trade date, and associate keeps the last entry when two share a
        // date. The y value falls back to 0 when premiumDiscount is null, while value keeps the
        // raw, possibly null, figure.
        val pointMap = data.list.associate { it.tradeDate to DataPoint(index, it.premiumDiscount ?: 0f).apply {
            this.time = it.tradeDate
            this.value = it.premiumDiscount
        }}
        // Dates before the ETF's first own date get no point, because there is no earlier value to
        // copy, so a series can be shorter than allTimes.
        var lastPoint: DataPoint? = null
        // 遍历所有时间（从旧到新），如果缺失则用前一个点的值
        allTimes.sorted().forEach { time ->
            val point = pointMap[time]
            if (point != null) {
                // The walk goes through dates sorted as strings, and inserting at the front
                // reverses it, so setData ends up newest first; for example, dates a < b < c give
                // [c, b, a].
                setData.add(0, point)
                lastPoint = point
            } else if (lastPoint != null) {
                // 补缺失点：复制前一个点的值，并标记为缺失
                val missingPoint = lastPoint.copy(
                    time = time,
                    isMissing = true
                )
                // lastPoint is set only by real points, so a run of missing dates repeats the
                // latest real value, each copy flagged isMissing.
                setData.add(0, missingPoint)
            }
        }
    }


    /**
     * 数据点的创建
     */
    private fun noAddPoints(
        data: CryptoETFAnalysisLineResponse.Data,
        index: Int,
        setData: ArrayList<DataPoint>
    ){

        // 将列表数据转换为 DataPoint
        data.list.forEach { bean ->
            val point = DataPoint(index, bean.premiumDiscount ?: 0f)
            // Points keep the source list's order, and no gaps are filled.
            point.time = bean.tradeDate
            point.value = bean.premiumDiscount
            setData.add(point)
        }

    }


    /**
     *  计算溢折价的数值
     */
    fun calculateOLPremium(
        data: List<CryptoETFAnalysisLineResponse.Data>,
        combinedData: List<List<CryptoETFLineCombinedData>>
    ) {

        // Every response entry is compared with every combined entry by etfCode, and each match
        // overwrites premium and name, so with repeated codes the last visited entry wins.
        data.forEach { item ->
            item.list.forEach { bean ->
                combinedData.forEach { dataList ->
                    dataList.forEach { timeBean ->
                        if (bean.etfCode == timeBean.code) {
                            val rdsPrice = timeBean.rdsPrice * 0.1281
                            val totalShares = bean.totalShares
                            val cryptoPrice = timeBean.cryptoPrice ?: 0f
                            // This is etfNum divided by totalShares times cryptoPrice; for
                            // example, etfNum 1000, totalShares 500 and cryptoPrice 10 give 20.
                            val akSurrogate = bean.etfNum / totalShares * cryptoPrice
                            // The premium is in percent relative to akSurrogate; with rdsPrice 22
                            // and akSurrogate 20, (22 - 20) / 20 * 100 = 10.
                            val rs = (rdsPrice - akSurrogate) / (akSurrogate) * 100
                                         // A zero akSurrogate, as when cryptoPrice defaults to 0,
                                         // makes rs infinite or NaN, and such results are stored
                                         // as 0.
                                         timeBean.premium = if (rs.isInfinite() || rs.isNaN()) 0.0 else rs
                            timeBean.name = bean.etfName
                            LogUtils.d(" time :${timeBean.rdsTime} code  :${timeBean.code} cryptoPrice :${cryptoPrice} rdsPrice:${timeBean.rdsPrice}  api.etfNum:${bean.etfNum}  totalShares :${totalShares} netValue:${akSurrogate}  premium:${rs}")
                        }
                    }
                }
            }
        }


    }


    /**
     * 整合 Day 数据,
     * 返回 allChartData
     */
    fun setDayLineData(data: List<CryptoETFAnalysisLineResponse.Data>): ArrayList<LinePointData> {
        val allChartData = arrayListOf<LinePointData>()

        // 收集所有ETF的时间点
        val allTimes = mutableSetOf<String>().apply {
            // The set removes dates repeated across ETFs and gives the shared axis that every line
            // is padded onto.
            data.forEach { etf ->
                etf.list.forEach { bean ->
                    add(bean.tradeDate) // 每个时间点唯一
                }
            }
        }

        // 处理每条线
        data.forEachIndexed { index, lineBean ->
            val linePointData = LinePointData()
            // Index is the line's position in data; it becomes each point's first DataPoint
            // argument and selects the colour.
            val setData = arrayListOf<DataPoint>()
            // 补缺失点
            needAddLosePoints(lineBean, index, allTimes, setData)
            // 配置颜色、名称等
            setColorAndLegendName(linePointData, index, lineBean)

            linePointData.linePoints = setData
            allChartData.add(linePointData)
        }
        return allChartData
    }


    /*
        先判断是否为空数组
     */
    fun setOLLinesViewStateData(
        data: List<CryptoETFAnalysisLineResponse.Data>,
        combinedData: List<List<CryptoETFLineCombinedData>>
    ): ArrayList<LinePointData> {
        val allChartData = arrayListOf<LinePointData>()
        // An empty combinedData gives an empty list; data alone never produces lines here.
        if (combinedData.isNotEmpty()) {
            combinedData.forEachIndexed { index, dataList ->
                val linePointData = LinePointData()
                val setData = mutableListOf<DataPoint>()

                dataList.forEach { timeBean ->
                    val dp = timeBean.premium.toFloat()
                    val point = DataPoint(index, dp)
                    // The label joins the date converted from yyyyMMdd to yyyy/MM/dd with the
                    // HH:mm time from formatOLTime; for example, rdsTime 93000 adds 09:30.
                    point.time =
                        JDate.getFormatDate(timeBean.date.toString(), "yyyyMMdd", "yyyy/MM/dd") +
                                " " + formatOLTime(timeBean.rdsTime.toString())
                    point.value = dp
                    point.name = timeBean.name
                    setData.add(point)
                }
                // 配置颜色、名称等
                data.getOrNull(index)?.let {
                    setColorAndLegendName(linePointData, index, it)
                }

                linePointData.linePoints = setData
                LogUtils.d("linePointDataList:${setData.size}")
                allChartData.add(linePointData)
            }
        }
        return allChartData
    }


}
