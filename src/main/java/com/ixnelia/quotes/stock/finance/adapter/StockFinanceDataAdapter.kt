/*
 * Deprecated single-item delegate adapter for the finance chart block. Creating the view inflates
 * the layout, sets the night-skin flag and builds a StockFinanceDataViewHolder, which does all the
 * drawing. onBindViewHolder does nothing, so content arrives only through updateData, which
 * forwards to that holder. The detail view opens StockFinanceDetailActivity with "cwbl".
 */
package com.ixnelia.quotes.stock.finance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.view.BaseBindingViewHolder
import com.velverio.market.module.baseadapter.BaseDelegateAdapter
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockFinanceAdapterDataBinding
import com.ixnelia.quotes.stock.finance.model.response.FinanceChartSimpleData
import com.ixnelia.quotes.stock.finance.ui.StockFinanceDetailActivity
import com.ixnelia.quotes.stock.finance.ui.viewholder.StockFinanceDataViewHolder
import java.util.ArrayList

@Deprecated(message = "第一个版本只有柱状图")
class StockFinanceDataAdapter(
        private val itemBaseInfo: ItemBaseInfo
) : BaseDelegateAdapter<BaseBindingViewHolder<StockFinanceAdapterDataBinding>>() {
    /**
     * Set in onCreateViewHolder; only the most recently created holder is kept.
     */
    private var financeDataViewHolder: StockFinanceDataViewHolder? = null


    override fun onBindViewHolder(viewHolder: BaseBindingViewHolder<StockFinanceAdapterDataBinding>, position: Int) {

    }


    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<StockFinanceAdapterDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.stock_finance_adapter_data, parent, false) as StockFinanceAdapterDataBinding
        val holder = BaseBindingViewHolder(binding)
        holder.binding.isNight = BaseConfig.IS_NIGHT_SKIN
        val dataBinding = holder.binding
        val context = holder.context
        // context and dataBinding are asserted non-null here, so a null would throw while the view
        // is being created.
        financeDataViewHolder = StockFinanceDataViewHolder(context!!, dataBinding!!, itemBaseInfo)

        dataBinding.viewDetail.setOnClickListener { openDetailPage(context, this@StockFinanceDataAdapter, it) }
        return holder
    }

    companion object {
        fun openDetailPage(context: Context, adapter: StockFinanceDataAdapter, v: View) {
            StockFinanceDetailActivity.intentMe(context, adapter.itemBaseInfo, "cwbl")
        }
    }


    /**
     * Before onCreateViewHolder has run, the holder is null and the data is dropped, not queued.
     */
    fun updateData(financeType: Int, financeList: ArrayList<FinanceChartSimpleData>) {
        financeDataViewHolder?.updateFinanceListByType(financeType, financeList)
    }
}
