/*
 * Shows one row whose content layout is visible only after setIsHasGKSJ(true). While that flag is
 * set, each bind builds a StockAnalysisFragmentGKSJViewHolder over the layout. Later setData and
 * closeLoading calls are forwarded to that holder. Changing the flag calls notifyDataSetChanged,
 * so each bind with the flag set replaces the inner holder.
 */
package com.ixnelia.quotes.stock.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evdevan.comm.view.BaseBindingViewHolder
import com.velverio.market.module.baseadapter.BaseDelegateAdapter
import com.velverio.market.util.setVisible
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockAnalysisUsGksjAdapterBinding
import com.ixnelia.quotes.stock.bean.StockShortSellingEntity
import com.ixnelia.quotes.stock.config.StockInfoCacheConfig
import com.ixnelia.quotes.stock.mvvm.StockShortSellingViewModel
import com.ixnelia.quotes.stock.viewholder.StockAnalysisFragmentGKSJViewHolder

//美股分析-卖空数据
class StockAnalysisUSGKSJAdapter(val stockCode: String, val activity: Activity, private val shortSellingViewModel: StockShortSellingViewModel)
    : BaseDelegateAdapter<BaseBindingViewHolder<StockAnalysisUsGksjAdapterBinding>>() {
    private var holder: BaseBindingViewHolder<StockAnalysisUsGksjAdapterBinding>? = null
    /**
     * Assigned only in onBindViewHolder when mIsHasData is true; closeLoading and setData read it
     * directly, so calling them before such a bind makes the lateinit access throw.
     */
    private lateinit var gksjViewHolder: StockAnalysisFragmentGKSJViewHolder
    /**
     * Starts false, so the content layout stays hidden and no inner holder exists until
     * setIsHasGKSJ(true) triggers a rebind.
     */
    private var mIsHasData = false

    override fun getItemCount(): Int = 1

    fun closeLoading(){
        gksjViewHolder.showLoading(false)
    }


    override fun onBindViewHolder(holder: BaseBindingViewHolder<StockAnalysisUsGksjAdapterBinding>, position: Int) {
        setVisible(holder.binding.gksjLayout.root,mIsHasData)
        if(mIsHasData)
            // Each bind with the flag set makes a new inner holder, which reads the shared
            // StockInfoCacheConfig.globalItemBaseInfo as it is at that moment.
            gksjViewHolder = StockAnalysisFragmentGKSJViewHolder(activity, holder.binding.gksjLayout.root!!, stockCode, StockInfoCacheConfig.globalItemBaseInfo,shortSellingViewModel)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<StockAnalysisUsGksjAdapterBinding> {
        val binding = DataBindingUtil.inflate<StockAnalysisUsGksjAdapterBinding>(LayoutInflater.from(parent.context), R.layout.stock_analysis_us_gksj_adapter, parent, false)
        val holder = BaseBindingViewHolder(binding)
        this.holder = holder
        return holder
    }

    fun setData(data: ArrayList<StockShortSellingEntity?>, shortPosition: Boolean, pageIndex: Int, pageSize: Int, tradeDate: String){
        gksjViewHolder.setData(data, shortPosition,pageIndex, pageSize, tradeDate)
    }

    fun setIsHasGKSJ(isHasData:Boolean){
        mIsHasData = isHasData
        notifyDataSetChanged()
    }

}
