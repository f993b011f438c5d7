package com.ixnelia.quotes.stock.finance.ui.viewholder

import android.content.Context
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.utils.JNumber
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockFinanceAdapterDataBinding
import com.ixnelia.quotes.stock.finance.model.FinanceCommChartViewBean
import com.ixnelia.quotes.stock.finance.model.FinanceTypeChartConfigBean
import com.ixnelia.quotes.stock.finance.model.FinanceTypeMapper
import com.ixnelia.quotes.stock.finance.model.response.FinanceChartSimpleData

/**
 * The stock page's finance row of the first version: the key figure of a statement (financeType,
 * FinanceTypeMapper.HK_*) over its report periods as bars.
 */
class StockFinanceDataViewHolder(val mContext: Context, val mBinding: StockFinanceAdapterDataBinding, val mItemBaseInfo: ItemBaseInfo) {

    fun updateFinanceListByType(financeType: Int, financeList: ArrayList<FinanceChartSimpleData>) {
        mBinding.financeChartView.initFinanceViewConfigByType(FinanceTypeChartConfigBean(financeFigureName(mContext, financeType), financeType))
        mBinding.financeChartView.setAllFinanceData(financeChartBeans(financeType, financeList), false)
    }
}

/** The name of a statement's key figure: revenue, operating cash flow, total assets or ROE. */
fun financeFigureName(context: Context, financeType: Int): String = context.getString(when (financeType) {
    FinanceTypeMapper.HK_XJLLB -> R.string.finance_operating_cash_flow
    FinanceTypeMapper.HK_ZCFZ -> R.string.finance_total_assets
    FinanceTypeMapper.HK_CWBL -> R.string.finance_roe
    else -> R.string.yingyeshouru
})

/**
 * The key figure of a statement per report period, oldest first, with its change on the period
 * before (percent); periods without the figure are left out.
 */
fun financeChartBeans(financeType: Int, financeList: List<FinanceChartSimpleData>): ArrayList<FinanceCommChartViewBean> {
    val beans = ArrayList<FinanceCommChartViewBean>()
    financeList.forEach { data ->
        val (value, percent) = when (financeType) {
            FinanceTypeMapper.HK_XJLLB -> data.NetCashFlowOperating to data.NetCashFlowOperatingChangePercent
            FinanceTypeMapper.HK_ZCFZ -> data.TotalAssets to data.TotalAssetsChangePercent
            FinanceTypeMapper.HK_CWBL -> data.ReturnOnEquity to null
            else -> data.TotalRevenue to data.TotalRevenueChangePercent
        }
        if (!value.isNullOrEmpty()) {
            beans.add(FinanceCommChartViewBean(data.YearEnd, beans.size, JNumber.getFloatRemoveThousand(value), percent ?: "0", value))
        }
    }
    return beans
}
