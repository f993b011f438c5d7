/*
 * Loads the data for an ARK stock trace detail screen and supplies the settings used to draw it.
 * getArkFundList and getHttpDataArk each make one ArkTrackingApi request and post the result to
 * ArkStockFundLiveData or ArkStockTracetLiveData. The two calls are independent and can be made in
 * any order or repeatedly; observers keep whichever value was posted last. The header titles, the
 * config object and the draw-option builders only read strings, dimensions and colors from
 * resources. Each builder call returns a new object for the screen to pair with the posted data.
 */
package com.ixnelia.quotes.ark.viewmodel

import android.graphics.Paint

import androidx.lifecycle.MutableLiveData

import com.evdevan.comm.http.callback.BaseCacheCallBack
import com.evdevan.comm.utils.LogUtil
import com.velverio.market.module.bean.BaseSelectListPopBean
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.velverio.market.util.getColor
import com.velverio.market.util.getDp
import com.velverio.market.util.toStr
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.ixnelia.base.BaseChartFormatterType
import com.ixnelia.base.BaseChartType
import com.ixnelia.options.BaseDrawOptions
import com.ixnelia.options.ChartDrawOptions
import com.ixnelia.options.ConfigChartOptions
import com.ixnelia.quotes.R
import com.ixnelia.quotes.ark.bean.GetArkStockFund
import com.ixnelia.quotes.ark.bean.GetArkStockTrace
import com.ixnelia.quotes.quotes.bean.ShZPStockHeaderTitleEntity

import unnamed.ArkTrackingApi

/**
 * On failure both requests post null, so observers can tell a failed request apart from one that
 * is still loading.
 */
class ArkTraceDetailViewModel : BaseViewModel() {

    //初始化
    companion object {
        //顶部列表数据
        private fun createTopTitListData(): ArrayList<IBaseTableViewHeaderItemEntity> = arrayListOf(
            ShZPStockHeaderTitleEntity(toStr(R.string.jiaoyibiandong), width = getDp(84)),
            ShZPStockHeaderTitleEntity(toStr(R.string.beidongshenshu), width = getDp(84)),
            ShZPStockHeaderTitleEntity(toStr(R.string.zhudongjiaoyi), width = getDp(84)),
            ShZPStockHeaderTitleEntity(toStr(R.string.arkchicanggushu) + "\n" + toStr(R.string.zhanarkchicangbili), width = getDp(104)),
            ShZPStockHeaderTitleEntity(toStr(R.string.rijunjia) + "\n" + toStr(R.string.ark_chengbengu), width = getDp(116))
        )
    }

    /**
     * Created on first read, separately for each ViewModel instance, so the resource lookups run
     * only then. It defines five columns: the first three are 84 dp wide, and the two with
     * two-line titles are 104 dp and 116 dp.
     */
    val topTitListData by lazy { createTopTitListData() }

    val ArkStockTracetLiveData = MutableLiveData<GetArkStockTrace>()
    val ArkStockFundLiveData = MutableLiveData<GetArkStockFund>()
    /**
     * Built when the ViewModel is created, and every reader gets this same instance. A change one
     * caller makes to it is therefore seen by everyone else using this ViewModel.
     */
    val config = ConfigChartOptions().apply {
            // 是否需要底部图表
            this.needShowBottomChart = true
            this.needMinAndMaxOppChildLeft = false
            // 是否显示子图右边轴
            this.needShowChildRightChart = true
            // 网格颜色
            this.gridColor = getColor(R.color.fundflow_itemdive_day)
            // 网格颜色 夜间模式
            this.gridColorNight = getColor(R.color.night_base_item_divide_color)
            // 文字显示颜色
            this.textColor = getColor(R.color.jyb_base_color_666)
            // 文字显示颜色 夜间模式
            this.textColorNight = getColor(R.color.jyb_base_color_night_858B96)
            this.gridRows = 4
            //显示的范围
            this.showSize = 70
            //主图左边坐标系显示类型
            this.topLeftForMatter = BaseChartFormatterType.price
            // 主图右边坐标系显示类型
            this.topRightForMatter = BaseChartFormatterType.price
            // 子图左边坐标系显示类型
            this.bottomLeftForMatter = BaseChartFormatterType.bigamount
            // 子图右边坐标系显示类型
            this.bottomRightForMatter = BaseChartFormatterType.percentage
        }

    fun getArkFundList(stockCode: String) {
        // isFromCache is not checked, so a cached result is posted just like one from the network.
        ArkTrackingApi.getInstance().stockFunds(stockCode,object :BaseCacheCallBack<GetArkStockFund?>(){
            override fun onFailure(failure: String) {
                ArkStockFundLiveData.postValue(null)
            }

            override fun onFinish(getArkStockFund: GetArkStockFund?, isFromCache: Boolean) {
                // Only a non-null result with at least one data entry is posted. An empty list
                // posts nothing, so observers keep the previous fund list and, unlike on failure,
                // are not told that the request ended.
                if (getArkStockFund != null && getArkStockFund.data != null && getArkStockFund.data.size > 0) {
                    ArkStockFundLiveData.postValue(getArkStockFund)
                }
            }

        })
    }


    fun getHttpDataArk(fund: String?, stockCode: String?, pageIndex: Int, pageNum: Int, cycleType: Int){
        // stockCode and fund are passed in the reverse of this method's parameter order, and the
        // sixth argument is always 1. pageIndex, pageNum and cycleType are forwarded unchanged, so
        // the caller keeps track of paging.
        ArkTrackingApi.getInstance().stockTrace(stockCode,fund, pageIndex, pageNum,cycleType,1, object : BaseCacheCallBack<GetArkStockTrace?>(){
            override fun onFailure(failure: String) {
                // On failure null is posted, so ArkStockTracetLiveData no longer holds the last trace.
                LogUtil.i("","")
                ArkStockTracetLiveData.postValue(null)
            }
            override fun onFinish(getArkStockTrace: GetArkStockTrace?, isFromCache: Boolean) {
                // A response whose data is null is dropped and posts nothing.
                if (getArkStockTrace!=null&&getArkStockTrace.data!=null){
                    ArkStockTracetLiveData.postValue(getArkStockTrace)
                }
            }

        })
    }
    /**
     * ARK 色块底部配置项目
     */
    fun getBottomList(i: Int, color1: Int, color2: Int, color3: Int) = arrayListOf(
        BaseDrawOptions(BaseChartType.upDownRect, i, i, true, true, lightShadow = i, nightShadow = color1),
        BaseDrawOptions(BaseChartType.upDownRect, color1, color1, true, true, lightShadow = color2, nightShadow = color3)
    )

    /**
     * ARK 色块底部配置项目
     */
    fun getBottomChart(leftList: ArrayList<BaseDrawOptions>) = ChartDrawOptions().apply {
        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // up in these options. getBottomList builds such a two-item list of upDownRect options.
        this.leftPaintList = leftList
        // Both colors here are passed as resource ids, whereas the shadow colors in getTopChart
        // are first resolved with getColor.
        this.left = BaseDrawOptions(BaseChartType.rect, R.color.jyb_base_color_B3_308, R.color.jyb_base_color_B3_308, true, true,)
        this.right = BaseDrawOptions(BaseChartType.line, R.color.color_FFBE3D, R.color.color_FFBE3D, false, true,)
    }

    /**
     * ARK 色块顶部配置项目
     */
    fun getTopChart(i: Int, color1: Int) = ChartDrawOptions().apply {
        this.needOther = 3
        this.left = BaseDrawOptions(BaseChartType.lineShadow, R.color.color_FE6900, R.color.color_FE6900, true, false,
            lightShadow = getColor(R.color.color_40FE6900), nightShadow = getColor(R.color.transparent))
        this.right = BaseDrawOptions(BaseChartType.lineShadow, R.color.jyb_base_color_308, R.color.jyb_base_color_308, false, false,
            lightShadow = getColor(R.color.jyb_base_color_40308fff), nightShadow = getColor(R.color.transparent))
        // otherTop takes its light and night shadow from the caller's i and color1. Its paint
        // style is switched to FILL after construction; the other options keep whatever style
        // BaseDrawOptions gives them.
        this.otherTop = BaseDrawOptions(BaseChartType.lineAndBuySell, R.color.jyb_base_color_308, R.color.jyb_base_color_308, false, false,
            lightShadow = i, nightShadow = color1, radius = 5f).apply { this.style = Paint.Style.FILL }
    }

    /**
     * 周期列表
     */
    fun getCycleList(selectType2: Int): List<BaseSelectListPopBean> {
        // An entry is marked selected when its id equals selectType2, so at most one entry is
        // selected. For example, selectType2 = 2 selects only the second entry, and any value
        // outside 1 to 3 leaves all three unselected.
        val list = arrayListOf<BaseSelectListPopBean>()
        list.add(BaseSelectListPopBean(1, toStr(R.string.base_rixian), selectType2 == 1, true))
        list.add(BaseSelectListPopBean(2, toStr(R.string.base_zhouxian), selectType2 == 2, true))
        list.add(BaseSelectListPopBean(3, toStr(R.string.base_yuexian), selectType2 == 3, true))
        return list
    }
}
