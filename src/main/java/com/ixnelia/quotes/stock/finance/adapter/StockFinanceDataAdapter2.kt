/*
 * Single-item delegate adapter that builds a StockFinanceDataViewHolder2 when its view is created
 * and forwards later data to it through updateData. Right after the holder is built,
 * onCreateViewHolder asks the owning StockFinanceHKUSFragment to load all simple finance data.
 * onBindViewHolder only logs the position, so content arrives solely through updateData. The
 * detail view opens StockFinanceDetailActivity with "cwbl".
 */
package com.ixnelia.quotes.stock.finance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.view.BaseBindingViewHolder
import com.velverio.market.module.baseadapter.BaseDelegateAdapter
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockFinanceAdapterData2Binding
import com.ixnelia.quotes.stock.finance.model.response.FinanceChartSimpleData
import com.ixnelia.quotes.stock.finance.ui.StockFinanceDetailActivity
import com.ixnelia.quotes.stock.finance.ui.StockFinanceHKUSFragment
import com.ixnelia.quotes.stock.finance.ui.viewholder.StockFinanceDataViewHolder2
import java.util.ArrayList

class StockFinanceDataAdapter2(
        val financeHKUSFragment: StockFinanceHKUSFragment,
        private val itemBaseInfo: ItemBaseInfo
) : BaseDelegateAdapter<BaseBindingViewHolder<StockFinanceAdapterData2Binding>>() {
    /**
     * Null until onCreateViewHolder runs; after that it holds the latest created holder.
     */
    private var financeDataViewHolder: StockFinanceDataViewHolder2? = null

    override fun onBindViewHolder(viewHolder: BaseBindingViewHolder<StockFinanceAdapterData2Binding>, position: Int) {
        LogUtils.d("onBindViewHolder position:$position")
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<StockFinanceAdapterData2Binding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.stock_finance_adapter_data2, parent, false) as StockFinanceAdapterData2Binding
        val holder = BaseBindingViewHolder(binding)
        holder.binding.isNight = BaseConfig.IS_NIGHT_SKIN
        val dataBinding = holder.binding
        val context = holder.context
        financeDataViewHolder = StockFinanceDataViewHolder2(context!!, dataBinding!!, itemBaseInfo)
        dataBinding.viewDetail.setOnClickListener { openDetailPage(context, this@StockFinanceDataAdapter2, it) }
        // The fragment's load is requested only after financeDataViewHolder is assigned, so an
        // updateData call made from that load finds the holder already set.
        financeHKUSFragment.getAllFinanceSimpleData();
        return holder
    }


    companion object {
        fun openDetailPage(context: Context, adapter: StockFinanceDataAdapter2, v: View) {
            StockFinanceDetailActivity.intentMe(context, adapter.itemBaseInfo, "cwbl")
        }
    }

    /**
     * The list size is logged and the data forwarded only when a holder exists. Calls made earlier
     * are dropped without a log line.
     */
    fun updateData(financeType: Int, financeList: ArrayList<FinanceChartSimpleData>) {
        financeDataViewHolder?.let {
            LogUtils.d(" financeType:$financeType financeList:${financeList.size}")
            it.updateFinanceListByType(financeType, financeList)
        }
    }
}
