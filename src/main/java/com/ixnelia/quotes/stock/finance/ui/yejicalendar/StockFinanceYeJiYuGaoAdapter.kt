/*
 * Supplies one chart block to a delegate-based list. onCreateViewHolder inflates the data-bound
 * layout, applies the night-skin flag and builds a StockFinanceYeJiYuGaoAdapterViewHolder, which
 * owns the chart logic. Data reaches the chart only through updateData, which forwards to the
 * helper built most recently.
 */
package com.ixnelia.quotes.stock.finance.ui.yejicalendar

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.view.BaseBindingViewHolder
import com.velverio.market.module.baseadapter.BaseDelegateAdapter
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockFinanceAdapterYejiYugaoBinding
import com.ixnelia.quotes.stock.finance.model.response.FinanceYeJiYuGaoItem

class StockFinanceYeJiYuGaoAdapter(private val itemBaseInfo: ItemBaseInfo) : BaseDelegateAdapter<BaseBindingViewHolder<StockFinanceAdapterYejiYugaoBinding>>() {
    /**
     * This is null until the first onCreateViewHolder call, and each later call replaces it, so
     * only the newest holder's chart receives updates.
     */
    private var yeJiYuGaoViewHolder: StockFinanceYeJiYuGaoAdapterViewHolder? = null
    private lateinit var mContext: Context
    private lateinit var mBinding: StockFinanceAdapterYejiYugaoBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<StockFinanceAdapterYejiYugaoBinding> {
        val binding = DataBindingUtil.inflate<StockFinanceAdapterYejiYugaoBinding>(
            LayoutInflater.from(parent.context),
            R.layout.stock_finance_adapter_yeji_yugao,
            parent,
            false
        )
        val holder = BaseBindingViewHolder(binding)
        // The night flag is read once here, so a skin change after creation does not reach this
        // holder.
        holder.binding.setIsNight(BaseConfig.IS_NIGHT_SKIN)
        mBinding = holder.binding
        mContext = holder.context
        yeJiYuGaoViewHolder = StockFinanceYeJiYuGaoAdapterViewHolder(mContext, holder.binding, itemBaseInfo)
        return holder
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<StockFinanceAdapterYejiYugaoBinding>, position: Int) {

    }

    fun updateData(yuGaoItemList: ArrayList<FinanceYeJiYuGaoItem>) {
        // Because of the safe call, updates made before any view holder exists are dropped without
        // notice. The list itself is handed over and is not copied.
        yeJiYuGaoViewHolder?.updateData(yuGaoItemList)
    }

}
