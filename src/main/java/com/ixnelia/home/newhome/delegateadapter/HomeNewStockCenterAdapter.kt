/*
 * Shows a single new-stock centre card (view type 202) with five IPO counts and a click that opens
 * the new-stock screen. The adapter keeps the last created holder in a public field, so changeSkin
 * and updateData can write to the card directly without a notify. onBindViewHolder applies
 * language, skin and the stored counts through those same paths. Counts that arrive before the
 * card exists are held in mHomeIpoWeatherCountBean and applied at bind.
 */
package com.ixnelia.home.newhome.delegateadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.moduleconfig.BaseRouteConfig
import com.evdevan.comm.utils.buildBuryingPoint3
import com.evdevan.comm.utils.buryingPoint.BuryingPointParam
import com.evdevan.comm.view.BaseBindingViewHolder
import com.velverio.market.module.baseadapter.BaseDelegateAdapter
import com.velverio.market.module.home.bean.HomeIpoWeatherCountBean
import com.velverio.market.util.setImageSrcWithNightDay
import com.ixnelia.module_home.R
import com.ixnelia.module_home.databinding.HomeAdapterNewstockCenterBinding

class HomeNewStockCenterAdapter : BaseDelegateAdapter<BaseBindingViewHolder<HomeAdapterNewstockCenterBinding>>() {
    /**
     * Set in onCreateViewHolder and null until the first card is created; every direct update is
     * skipped while it is null.
     */
    var holder: BaseBindingViewHolder<HomeAdapterNewstockCenterBinding>? = null
    private var mHomeIpoWeatherCountBean: HomeIpoWeatherCountBean? = null

    /**
     * In English the single English image is used whatever the skin; otherwise
     * setImageSrcWithNightDay picks the night or day drawable.
     */
    public fun changeSkin() {
        if (holder != null) {
            holder!!.binding.setIsNight(BaseConfig.IS_NIGHT_SKIN)
            if (BaseConfig.isEn()) {
                holder!!.binding.centerImage.setImageResource(R.drawable.home_newstock_center_en)
            } else {
                setImageSrcWithNightDay(
                        holder!!.binding.centerImage,
                        R.drawable.home_newstock_center_night,
                        R.drawable.home_newstock_center_day
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 202
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<HomeAdapterNewstockCenterBinding> {
        val view = DataBindingUtil.inflate<HomeAdapterNewstockCenterBinding>(
                LayoutInflater.from(parent.getContext()),
                R.layout.home_adapter_newstock_center,
                parent,
                false)
        holder = BaseBindingViewHolder<HomeAdapterNewstockCenterBinding>(view)
        holder!!.binding.setIsNight(BaseConfig.IS_NIGHT_SKIN)
        return holder!!
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<HomeAdapterNewstockCenterBinding>, position: Int) {
        holder.binding.setIsEn(BaseConfig.isEn())
        // changeSkin works on the stored holder field, not on this parameter.
        changeSkin()
        setIpoData(holder.binding)
        holder.binding.executePendingBindings()
    }

    private fun setIpoData(binding: HomeAdapterNewstockCenterBinding) {
        // With no bean yet, the text views keep whatever they held; the click listener is set
        // either way.
        if (mHomeIpoWeatherCountBean != null) {
            binding.todayApplyTv.text = mHomeIpoWeatherCountBean!!.todayApplyCount
            binding.daiShangShiTv.text = mHomeIpoWeatherCountBean!!.daiShangShiCount
            binding.resultTv.text = mHomeIpoWeatherCountBean!!.resultCount
            binding.todayAnpanTv.text = mHomeIpoWeatherCountBean!!.todayAnpanCount
            binding.todayListTv.text = mHomeIpoWeatherCountBean!!.todayListCount
        }
        binding.centerView.setOnClickListener {
            onNewStockCenterClick(it)
        }
    }

    fun updateData(position: Int, dataBean: HomeIpoWeatherCountBean) {
        mHomeIpoWeatherCountBean = dataBean
        // Without a card yet, the bean is only stored, and onBindViewHolder applies it later.
        if (holder != null) {
            setIpoData(holder!!.binding)
        }
    }

    companion object {

        /**
         * Opens the common new-stock screen with "mkt_hk" and false, then records the
         * Home_NewIssuesCenter tracking point.
         */
        fun onNewStockCenterClick(view: View) {
            BaseRouteConfig.gotoNewStockCommonActivity("mkt_hk", false)
            buildBuryingPoint3(BuryingPointParam.BuryingPointPlace.Home_NewIssuesCenter)
        }
    }
}
