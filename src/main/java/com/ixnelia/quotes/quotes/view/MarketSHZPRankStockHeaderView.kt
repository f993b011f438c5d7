/*
 * A header for a ranking list that shows an update-time label and a selector for one of two
 * statistics types, 0 or 1. Tapping the selector opens a list popup with both options, marking the
 * stored type as selected. Picking one updates the label and the stored type, then calls the
 * listener registered through setSortTypeListener with the stored sort, sort type and new type.
 * setSortTypeListener must therefore run before the user can pick, since invoking an unset
 * lateinit listener throws.
 */
package com.ixnelia.quotes.quotes.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.evdevan.comm.moduleconfig.BaseConfig
import com.velverio.market.module.bean.BaseSelectListPopBean
import com.velverio.market.util.pop.PopWinKTUtils
import com.velverio.market.util.toStr
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.MarketShzpRankStockHeaderViewBinding
import com.ixnelia.quotes.quotes.bean.MarketSHZPRankItem
import com.ixnelia.quotes.quotes.utils.MarketViewKTUtils

class MarketSHZPRankStockHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), View.OnClickListener {

    lateinit var mBinding: MarketShzpRankStockHeaderViewBinding

    /**
     * Called only from onTongJiTypeSelected, so it fires on a user pick and not when
     * upDateTongJiType runs.
     */
    private lateinit var changeSortTypeListener: (Int, Int, Int) -> Unit // sort,sortType,tongJiType

    /**
     * Passed back to the listener as it stands; it changes only through setSortTypeListener or
     * direct assignment.
     */
    var currentSortType = 34
    private var mSort = 0
    private var tongJiType = MarketViewKTUtils.SHZP_Current_TongJiType
    init {
        // In edit mode only the plain layout is inflated, so mBinding stays uninitialized and the
        // listeners are never set.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.market_shzp_rank_stock_header_view, this, true)
        } else {
            mBinding = MarketShzpRankStockHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
            mBinding.isNight = BaseConfig.IS_NIGHT_SKIN
            initView()
            initListener()
        }

    }

    private fun initListener() {
        mBinding.tvSelectType.setOnClickListener(this)


    }

    private fun initView() {
        // Going through upDateTongJiType makes the initial label match the default type.
        upDateTongJiType(tongJiType)
        mBinding.tvUpdateTime.text = MarketViewKTUtils.getSHZPUpdateString(null)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_select_type -> {
                PopWinKTUtils.showBaseListPop(
                    context,
                    mBinding.tvSelectType,
                    arrayListOf(
                        BaseSelectListPopBean(
                            0,
                            toStr(R.string.shzp_anquanshangtongji),
                            isSelected = tongJiType == 0,
                        ),
                        BaseSelectListPopBean(
                            1,
                            toStr(R.string.shzp_anxiweitongji),
                            isSelected = tongJiType == 1,
                        )
                    )
                ) {
                    onTongJiTypeSelected(it)
                }
            }
        }
    }


    /**
     * Here the label comes straight from the picked bean's name rather than from the
     * type-to-string mapping in upDateTongJiType.
     */
    private fun onTongJiTypeSelected(bean: BaseSelectListPopBean) {

        mBinding.tvSelectType.text = bean.name
        this.tongJiType = bean.type
        changeSortTypeListener.invoke(mSort, currentSortType, tongJiType)
    }

    fun setSortTypeListener(
        sort: Int,
        currentSortType: Int,
        tongJiType: Int,
        listener: (Int, Int, Int) -> Unit
    ) {
        // The label is not refreshed here; call upDateTongJiType as well if the passed type
        // differs from what is shown.
        this.mSort = sort
        this.currentSortType = currentSortType
        this.tongJiType = tongJiType
        changeSortTypeListener = listener
    }

    fun setUpdateTime(marketSHZPRankItem: MarketSHZPRankItem) {
        mBinding.tvUpdateTime.text = MarketViewKTUtils.getSHZPUpdateString(marketSHZPRankItem)
    }

    fun upDateTongJiType(currentTongJiType: Int) {
        this.tongJiType = currentTongJiType
        // Any value other than 1, for example 0 or 2, shows the shzp_anquanshangtongji text.
        mBinding.tvSelectType.text =
            toStr(if (currentTongJiType == 1) R.string.shzp_anxiweitongji else R.string.shzp_anquanshangtongji)
    }
}
