/*
 * Shows one row per industry, and each row holds its own vertical company list and a look-more
 * button. The caller supplies the rows through dataSetChange and can supply dialog data through
 * setItemDialogData. Binding a row sets up a new nested company adapter, the industry name and a
 * border drawable chosen by the night-skin flag. Tapping look-more opens the detail activity with
 * that row's industry and the dialog data held at tap time.
 */
package com.ixnelia.module_newstock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.service.response.ResponseAdlist.DataBean
import com.evdevan.comm.view.BaseBindingViewHolder
import com.ixnelia.module_newstock.R
import com.ixnelia.module_newstock.activity.NewStockHKSPACTouXiangLookMoreInfoActivity
import com.ixnelia.module_newstock.databinding.NewstockHkspackTouxingAdapterBinding
import com.ixnelia.module_newstock.response.ResponseNewStockHKSPACTouXiangBean.IndustryDetail

class NewStockHKSPACTouXiangAdapter2 : RecyclerView.Adapter<BaseBindingViewHolder<NewstockHkspackTouxingAdapterBinding>>() {
    /**
     * dataSetChange keeps the caller's list object rather than a copy, so outside edits appear
     * only when rows are next rebound.
     */
    private var mData = ArrayList<IndustryDetail>()
    /**
     * Read when look-more is tapped, not at bind time, so a later setItemDialogData call also
     * affects rows already on screen; it may stay null.
     */
    private var mDialogData: DataBean? = null
    fun dataSetChange(mData: ArrayList<IndustryDetail>) {
        this.mData = mData
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<NewstockHkspackTouxingAdapterBinding>, position: Int) {
        val mExampleAdapter = NewStockHKSPACTouXiangNameListItemAdapter()
        val binding = holder.binding
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = mExampleAdapter
        mExampleAdapter.setCompanies(mData[position].industryCompanyList)
        binding.lookMore.setOnClickListener { view: View ->
            val activity = holder.itemView.context
            val industryDetail = mData[position]
            NewStockHKSPACTouXiangLookMoreInfoActivity.startNewStockHKSPACTouXiangLookMoreInfoActivity(activity, industryDetail, mDialogData)
        }
        binding.tvIndustryName.text = mData[position].industryName
        // The night flag is read again on every bind, so rows rebound after a skin change get the
        // matching border.
        if (BaseConfig.IS_NIGHT_SKIN) {
            binding.borderView.setBackgroundResource(R.drawable.stroke_040910_1px)
        } else {
            binding.borderView.setBackgroundResource(R.drawable.stroke_eceef0_1px)
        }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<NewstockHkspackTouxingAdapterBinding> {
        val binding: NewstockHkspackTouxingAdapterBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.newstock_hkspack_touxing_adapter,
                parent, false)
        // isNight is set once at inflation, unlike the border drawable, which is chosen again on
        // each bind.
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN)
        return BaseBindingViewHolder(binding)
    }

    fun setItemDialogData(dialogData: DataBean?) {
        mDialogData = dialogData
    }
}
