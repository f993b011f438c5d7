/*
 * Drives a two-tab chart inside the adapter's layout. The tab RadioGroup picks the series (tab
 * type 1 or 2), and a popup opened from the chart picks the report type, which starts at 6. The
 * last list given to updateData is kept, so every tab or report-type change can rebuild the chart
 * from it through updateChartData. The init block sets up the shared config, the skin, the chart
 * and both listeners, so all of them are active as soon as the object is constructed.
 */
package com.ixnelia.quotes.stock.finance.ui.yejicalendar

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.velverio.market.util.getStr
import com.velverio.market.util.setRBFirstCheckOtherUncheck
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockFinanceAdapterYejiYugaoBinding
import com.ixnelia.quotes.stock.finance.model.FinanceTypeChartConfigBean
import com.ixnelia.quotes.stock.finance.model.response.FinanceYeJiYuGaoItem
import com.ixnelia.quotes.stock.finance.ui.view.FinanceChartListener
import com.ixnelia.quotes.stock.finance.ui.view.FinanceDataChartView
import com.ixnelia.quotes.stock.finance.ui.view.StockFinanceSelectTypePopWindow
import com.ixnelia.quotes.stock.finance.utils.StockFinanceUtils
import unnamed.ChartListenerDefaults
import unnamed.DialogHelper

class StockFinanceYeJiYuGaoAdapterViewHolder(var mContext: Context, var mBinding: StockFinanceAdapterYejiYugaoBinding, var mItemBaseInfo: ItemBaseInfo) {
    /**
     * One config object is reused for every chart re-init. Its greenName follows the checked tab's
     * label, and its financeType is copied from the current report type on each tab change.
     */
    private val yeJiYuGaoConfig: FinanceTypeChartConfigBean
    internal var mFinanceYeJiYuGaoItems: ArrayList<FinanceYeJiYuGaoItem> = ArrayList()
    /**
     * 当前选中的tab页面类型，默认营业收入
     */
    private var mCurrentYuGaoTabType = 1

    /**
     * 当前选中的tab选中的报告类型
     */
    internal var mCurrentYuGaoSelectReportType = 6

    init {
        // The config starts from the first tab's label and report type 6, matching the defaults of
        // the two fields above.
        yeJiYuGaoConfig = FinanceTypeChartConfigBean(mBinding.rbYingyeshouru.text.toString(), mCurrentYuGaoSelectReportType)
        changeSkin()
        mBinding.financeChartView.initFinanceViewConfigByType(yeJiYuGaoConfig)
        mBinding.financeChartView.setReportTypeAndSelectText(6, getStr(R.string.anzhaoshangxian))
        setChartListener(mBinding.financeChartView)

        initListener()
    }

    private fun changeSkin() {
        val textColorFontRes = R.color.street_goods_radio_btn_text_color_night
        val mNightColorStateList = ContextCompat.getColorStateList(mContext, textColorFontRes)
        // Only the night skin overrides the radio button text colors; in the day skin the colors
        // set by the layout stay as they are.
        if (BaseConfig.IS_NIGHT_SKIN) {
            mBinding.rbYingyeshouru.setTextColor(mNightColorStateList)
            mBinding.rbJinglirun.setTextColor(mNightColorStateList)
        }
    }

    private fun initListener() {
        mBinding.rgYuGaoTab.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_yingyeshouru -> {
                    setRBFirstCheckOtherUncheck(mBinding.rbYingyeshouru, mBinding.rbJinglirun)
                    mCurrentYuGaoTabType = 1
                    yeJiYuGaoConfig.greenName = mBinding.rbYingyeshouru.text.toString()
                }
                R.id.rb_jinglirun -> {
                    mCurrentYuGaoTabType = 2
                    setRBFirstCheckOtherUncheck(mBinding.rbJinglirun, mBinding.rbYingyeshouru)
                    yeJiYuGaoConfig.greenName = mBinding.rbJinglirun.text.toString()
                }
            }
            // 切换图表配置
            yeJiYuGaoConfig.financeType = mCurrentYuGaoSelectReportType
            // The chart is re-initialized before redrawing so that the new tab's label and the
            // report type take effect. Choosing a report type in the popup redraws the chart
            // without updating this config, so the config picks up that choice at the next tab
            // change.
            mBinding.financeChartView.initFinanceViewConfigByType(yeJiYuGaoConfig)
            updateChartData(mFinanceYeJiYuGaoItems)
        }
    }

    private fun setBiZhongValue() {
        // Only the first item's currency is shown. An empty list, or a null or empty currency,
        // clears the label.
        val currency = mFinanceYeJiYuGaoItems.firstOrNull()?.currency
        val empty = TextUtils.isEmpty(currency)
        if (empty) {
            mBinding.tvBiZhong.setText("")
        } else {
            mBinding.tvBiZhong.text = getStr(R.string.huobi_maohao) + currency
        }
    }

    /**
     * 设置图表监听 切换报表类型和提示弹窗
     */
    private fun setChartListener(chartView: FinanceDataChartView) {
        chartView.setOnChartListener(object : FinanceChartListener {
            override fun onTipClick() {
                ChartListenerDefaults.onTipClick(this)
                DialogHelper.showTipDialog(mContext, mContext.getString(R.string.finance_tip_title), mContext.getString(R.string.finance_tip_hk), mContext.getString(R.string.iamknow))
            }

            override fun onSelectType(selectTV: TextView, reportType: Int, mCurrentFinanceType: Int) {
                StockFinanceSelectTypePopWindow.showYeJiYuGaoPop(mContext, selectTV, reportType, object : StockFinanceSelectTypePopWindow.SelectChartItemClickListener {
                    override fun onClick(reportType: Int, selectName: String?) {
                        // The report type must be stored first, because updateChartData reads
                        // mCurrentYuGaoSelectReportType to build the new series.
                        mCurrentYuGaoSelectReportType = reportType
                        chartView.setReportTypeAndSelectText(reportType, selectName)
                        updateChartData(mFinanceYeJiYuGaoItems)
                    }
                })
            }
        })
    }

    internal fun updateChartData(items: ArrayList<FinanceYeJiYuGaoItem>) {
        val chartBeanList = StockFinanceUtils.financeCommChartViewBeans(mCurrentYuGaoTabType, mCurrentYuGaoSelectReportType, items)
        // The result is copied into a new ArrayList before it is handed to the chart, so the chart
        // never holds the list returned by StockFinanceUtils.
        mBinding.financeChartView.setAllFinanceData(ArrayList(chartBeanList), false)
    }

    /**
     * 更新数据
     * @param financeYeJiYuGaoItems ArrayList<FinanceYeJiYuGaoItem>
     */
    fun updateData(financeYeJiYuGaoItems: ArrayList<FinanceYeJiYuGaoItem>) {
        // The list is kept by reference so that later tab and report-type changes can redraw from
        // the same items without another updateData call.
        mFinanceYeJiYuGaoItems = financeYeJiYuGaoItems
        //设置币种数据
        setBiZhongValue()
        updateChartData(financeYeJiYuGaoItems)
    }
}
