package com.ixnelia.quotes.stock.finance.ui.viewholder

import android.content.Context
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.ixnelia.quotes.databinding.StockFinanceAdapterData2Binding
import com.ixnelia.quotes.stock.finance.model.FinanceTypeChartConfigBean
import com.ixnelia.quotes.stock.finance.model.response.FinanceChartSimpleData

/**
 * The stock page's finance row: the key figure of a statement (financeType,
 * FinanceTypeMapper.HK_*) over its report periods as bars, with its growth as a line.
 */
class StockFinanceDataViewHolder2(val mContext: Context, val mBinding: StockFinanceAdapterData2Binding, val mItemBaseInfo: ItemBaseInfo) {

    var financeType = 0
        private set

    fun updateFinanceListByType(financeType: Int, financeList: ArrayList<FinanceChartSimpleData>) {
        this.financeType = financeType
        mBinding.financeChartView.initFinanceViewConfigByType(FinanceTypeChartConfigBean(financeFigureName(mContext, financeType), financeType))
        mBinding.financeChartView.setAllFinanceData(financeChartBeans(financeType, financeList), false)
    }
}
