/*
 * Gives the analysis view models that extend it the LiveData for two breakdown lists and three
 * table header definitions. Each is created lazily by a private factory in the companion object.
 * The two lists are public MutableLiveData, so any holder of the ViewModel can set them. The two
 * getters return those same objects typed as read-only LiveData for observers. The position header
 * has three columns, two of them sized by AnalysisUtils. The industry header has two columns, and
 * the fund header has three fixed dp widths.
 */
package com.ixnelia.quotes.ark.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.velverio.market.util.getDp
import com.velverio.market.util.getStr
import com.velverio.market.view.tableview.tableHeaderItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.ixnelia.quotes.R
import com.ixnelia.quotes.ark.bean.AnalysisFundFenJieEntity
import com.ixnelia.quotes.ark.bean.AnalysisPositionFenJieEntity
import com.ixnelia.quotes.ark.utils.AnalysisUtils

/**
 * Declared open, so subclasses inherit all five lazily created fields along with the two getters.
 */
open class BaseAnalysisViewModel : BaseViewModel() {

    //初始化
    companion object {
        //资金分界
        private fun createFundFenJieListLiveData() = MutableLiveData<ArrayList<AnalysisFundFenJieEntity>>()

        //持仓占比
        private fun createPositionFenJieListLiveData() = MutableLiveData<ArrayList<AnalysisPositionFenJieEntity>>()

        //持仓占比
        private fun createPositionFenJieListHeaderItem(): ArrayList<IBaseTableViewHeaderItemEntity> = arrayListOf(
            tableHeaderItemEntity(getStr(R.string.chicangzhanbi), getDp(62)),
            tableHeaderItemEntity(getStr(R.string.stock_sz), AnalysisUtils.f13valueWidth),
            tableHeaderItemEntity(getStr(R.string.biaodishu), AnalysisUtils.f13numWidth)
        )

        //行业分界
        private fun createHangyeFenJieListHeaderItem(): ArrayList<IBaseTableViewHeaderItemEntity> = arrayListOf(
            tableHeaderItemEntity(getStr(R.string.chicangzhanbi), getDp(62)),
            tableHeaderItemEntity(getStr(R.string.stock_sz), getDp(124))
        )

        //资金分界
        private fun createFundFenJieListHeaderItem(): ArrayList<IBaseTableViewHeaderItemEntity> = arrayListOf(
            tableHeaderItemEntity(getStr(R.string.guimo), getDp(80)),
            tableHeaderItemEntity(getStr(R.string.ark_hold_zhanbi), getDp(74)),
            tableHeaderItemEntity(getStr(R.string.biaodishu), getDp(62))
        )
    }

    //资金分界
    val fundFenJieListLiveData by lazy { createFundFenJieListLiveData() }

    //持仓占比
    val positionFenJieListLiveData by lazy { createPositionFenJieListLiveData() }

    //持仓占比表头
    val positionFenJieListHeaderItem by lazy { createPositionFenJieListHeaderItem() }

    //行业分界表头
    val hangyeFenJieListHeaderItem by lazy { createHangyeFenJieListHeaderItem() }

    //资金分界表头
    val fundFenJieListHeaderItem by lazy { createFundFenJieListHeaderItem() }

    /**
     * Reading through this getter triggers the same lazy creation as reading the field directly,
     * and it returns the same instance, only narrowed to LiveData so callers cannot post to it.
     */
    fun getFundFenJieListLiveData(): LiveData<ArrayList<AnalysisFundFenJieEntity>> = fundFenJieListLiveData
    fun getPositionFenJieListLiveData(): LiveData<ArrayList<AnalysisPositionFenJieEntity>> = positionFenJieListLiveData


}
