/*
 * Drives a detail section with three chart panels that a checked-tab control switches between. The
 * constructor restyles the tab texts for the night skin, installs the tab listener, and then
 * builds one child holder per panel, giving the JiaShu holder binding b, the GuShu holder binding
 * a and the option holder binding c. Data arrives later through the setters. One bean feeds the
 * JiaShu and GuShu charts together, the option chart is fed separately, and each group has its own
 * method to hide it.
 */
package com.ixnelia.quotes.stock.viewholder

import android.content.Context
import android.view.View
import com.evdevan.comm.moduleconfig.BaseConfig
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockCompanyFollowHoldDetailChartViewBinding
import com.ixnelia.quotes.quotes.bean.response.USStockInstitutionDetailsBean

class StockCompanyFollowDetailChartViewholder(mContext:Context,stockCode:String,mBinding:StockCompanyFollowHoldDetailChartViewBinding) {
    var mContext:Context
    var stockCode:String
    var mBinding:StockCompanyFollowHoldDetailChartViewBinding
    var mStockCompanyFollowDetailJiaShuChartViewHolder:StockCompanyFollowDetailJiaShuChartViewHolder? = null
    var mStockCompanyFollowDetailGuShuChartViewHolder:StockCompanyFollowDetailGuShuChartViewHolder? = null
    var mStockCompanyFollowDetailOptionChartViewHolder:StockCompanyFollowDetailOptionChartViewHolder? = null
    init {
        this.mContext = mContext
        this.stockCode = stockCode
        this.mBinding = mBinding
        initView()
        initListener()
        mStockCompanyFollowDetailJiaShuChartViewHolder = StockCompanyFollowDetailJiaShuChartViewHolder(this.mContext,this.stockCode,this.mBinding.b)
        mStockCompanyFollowDetailGuShuChartViewHolder = StockCompanyFollowDetailGuShuChartViewHolder(this.mContext,this.stockCode,this.mBinding.a)
        mStockCompanyFollowDetailOptionChartViewHolder = StockCompanyFollowDetailOptionChartViewHolder(this.mContext,this.stockCode,this.mBinding.c)
    }

    fun initView() {
        // Only the night skin swaps the text colour of e, d and f; otherwise their colours are
        // left as they are.
        if (BaseConfig.IS_NIGHT_SKIN) {
            val textColor = mContext.resources.getColorStateList(R.color.street_goods_radio_btn_text_color_night)
            mBinding.e.setTextColor(textColor)
            mBinding.d.setTextColor(textColor)
            mBinding.f.setTextColor(textColor)
        }
    }
    fun initListener() {
        // Show only the chart panel that belongs to the checked tab
        mBinding.g.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // rbbdjs shows b, the JiaShu panel, and rbbdgs shows a, the GuShu panel; every
                // other checked id falls through to c, the option panel.
                R.id.rbbdjs -> {
                    mBinding.b.root.visibility = View.VISIBLE
                    mBinding.a.root.visibility = View.GONE
                    mBinding.c.root.visibility = View.GONE
                }
                R.id.rbbdgs -> {
                    mBinding.b.root.visibility = View.GONE
                    mBinding.a.root.visibility = View.VISIBLE
                    mBinding.c.root.visibility = View.GONE
                }
                else -> {
                    mBinding.b.root.visibility = View.GONE
                    mBinding.a.root.visibility = View.GONE
                    mBinding.c.root.visibility = View.VISIBLE
                }
            }

        }
    }
    fun initJiaShuChart() {

    }

    /**
     * Hides only the JiaShu and GuShu holders; the option holder keeps its visibility.
     */
    fun setGuShuJiaShuChartNull() {
        mStockCompanyFollowDetailJiaShuChartViewHolder?.setVisibility(View.GONE)
        mStockCompanyFollowDetailGuShuChartViewHolder?.setVisibility(View.GONE)

    }

    /**
     * Both charts read the same bean, so one response updates the pair together.
     */
    fun setGuShuJiaShuChart(bean: USStockInstitutionDetailsBean) {
        mStockCompanyFollowDetailJiaShuChartViewHolder?.setData(bean)
        mStockCompanyFollowDetailGuShuChartViewHolder?.setData(bean)
    }

    fun setOptionChartNull() {
        mStockCompanyFollowDetailOptionChartViewHolder?.setVisibility(View.GONE)
    }

    fun setOptionChart(bean:USStockInstitutionDetailsBean) {
        mStockCompanyFollowDetailOptionChartViewHolder?.setData(bean)
    }
}
