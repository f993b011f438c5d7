/*
 * Shows one row that holds a horizontal RecyclerView of SPAC progress steps. Each step's drawing
 * and click handling is delegated to a StockHKSpacStepsItemAdapter. Callers push the step list
 * through updateListData, which rebinds row 0. Binding hands the list to the inner adapter. The
 * constructor's listener is passed straight to the inner adapter, so it receives the index of
 * whichever reachable step the user taps.
 */
package com.ixnelia.quotes.stock.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.view.BaseBindingViewHolder
import com.velverio.market.module.baseadapter.BaseDelegateAdapter
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockHkSpacAdapterStepsBinding
import com.ixnelia.quotes.stock.bean.StockSpacProgressInfoDataBean

class StockHKSpacStepsAdapter(var listener: (selectedStepPosition: Int) -> Unit) :
    BaseDelegateAdapter<BaseBindingViewHolder<StockHkSpacAdapterStepsBinding>>() {

    private var dataList = ArrayList<StockSpacProgressInfoDataBean>()

    private var stepsAdapter: StockHKSpacStepsItemAdapter? = null
    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<StockHkSpacAdapterStepsBinding>,
        position: Int
    ) {
        dataList?.let {
            // Each rebind sets both the reached step and the selected step to index 1, so any
            // earlier selection is replaced whenever updateListData runs.
            stepsAdapter?.setCurrentPosition(1)
            stepsAdapter?.updateData(it)
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<StockHkSpacAdapterStepsBinding> {
        val binding = DataBindingUtil.inflate<StockHkSpacAdapterStepsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.stock_hk_spac_adapter_steps,
            parent,
            false
        )
        val holder = BaseBindingViewHolder(binding)
        holder.binding?.setIsNight(BaseConfig.IS_NIGHT_SKIN)
        val context = holder.getContext()

        // The inner adapter is rebuilt with each new view holder and kept in a field, so
        // onBindViewHolder feeds whichever one was created last.
        stepsAdapter = StockHKSpacStepsItemAdapter(listener)

        binding.rvSteps.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.rvSteps.adapter = stepsAdapter

        return holder
    }

    fun updateListData(list:List<StockSpacProgressInfoDataBean>){
        // The cast needs an ArrayList; any other List implementation throws ClassCastException.
        // The list is kept by reference, not copied.
        this.dataList = list as ArrayList<StockSpacProgressInfoDataBean>
        notifyItemChanged(0)
    }
}
