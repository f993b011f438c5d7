/*
 * Loads institutional holding data from the US 13F and HK shareholder endpoints and turns the
 * responses into list and table entities for the screens that observe this view model. Each fetch
 * starts a coroutine with scopeNetLife, awaits a Net request, and then sets a LiveData. The agency
 * detail fetches both go through setAgencyDetails into agencyListLiveData, as Success or Empty.
 * The star list goes through setStarListData into starHoldListLiveData, while news flashes and
 * hold dates are written straight to their own LiveData. The four header layouts are built on
 * demand by one builder, and each is then cached.
 */
package com.ixnelia.quotes.institution.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.evdevan.comm.service.base.BaseService
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.utils.JNumber
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.velverio.market.util.CommUtilsKtKt
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.ixnelia.quotes.R
import com.ixnelia.quotes.institution.entity.HoldDateResponse
import com.ixnelia.quotes.institution.entity.InstitutionDetailListEntity
import com.ixnelia.quotes.institution.entity.InstitutionDetailListHeaderEntity
import com.ixnelia.quotes.institution.entity.InstitutionDetailListResponse
import com.ixnelia.quotes.institution.entity.InstitutionMainKuaiXun
import com.ixnelia.quotes.institution.entity.InstitutionRequestState
import com.ixnelia.quotes.institution.entity.InstitutionStarHoldListEntity
import com.ixnelia.quotes.institution.entity.InstitutionStarListResponse
import com.ixnelia.quotes.institution.entity.MonthListResponse
import com.ixnelia.quotes.institution.entity.StarIncreaseStock
import com.ixnelia.quotes.institution.utils.InstitutionConstant

/**
 * Holds one LiveData per data set, so each fetch overwrites only its own stream and later calls
 * replace earlier results.
 */
class InstitutionViewModel : BaseViewModel() {

    /**
     * 构建子股票列表
     */
    private fun getChildStockList(list: List<StarIncreaseStock>?, isHk: Boolean = false): ArrayList<ItemBaseInfo> {
        val resArr = ArrayList<ItemBaseInfo>()
        // A null input list gives an empty result rather than null, so callers can pass nullable
        // response fields straight through.
        list?.let {
            for (stock in it) {
                // Each child stock gets the HK or US market type, converted to a String, and all
                // entries in one call share the same market.
                resArr.add(ItemBaseInfo(stock.stockCode, stock.name, (if (isHk) ReportBase.TTK_MARKET_TYPE_HK else ReportBase.TTK_MARKET_TYPE_US).toString()))
            }
        }
        return resArr
    }

    /**
     * 机构持仓详情数据，也就是列表表头的构建
     * isHk 是否港股
     * isScrollList 假如是滚动列表（需要变动数据才会是true）
     */
    private fun getHoldDetailHeaderList(isScrollList: Boolean, isHk: Boolean = false)
            : ArrayList<IBaseTableViewHeaderItemEntity> {

        // 中列宽度
        val listStableW = 90
        // 左列宽度
        val scrollListStableW = 90
        // 右列宽度
        val listStableW2 = 100

        // Column counts depend on the flags. US gives 3 columns without scroll and 5 with scroll,
        // and HK gives 3 without scroll and 4 with scroll, because HK never adds the
        // disclosure-date column. The last constructor argument runs 0, 1, 2, 3 across the columns
        // built with the long constructor, while the date columns use the two-argument form.
        val list = arrayListOf<IBaseTableViewHeaderItemEntity>()
        // The first column is always present at 90dp with index 0, whatever the flags.
        list.add(InstitutionDetailListHeaderEntity(CommUtilsKtKt.getStr(R.string.chicangshizhi_to_value),
                CommUtilsKtKt.getDp(scrollListStableW),
                true,
                true,
                0,
                0
        ))
        if (isScrollList) {
            list.add(InstitutionDetailListHeaderEntity(CommUtilsKtKt.getStr(R.string.shizhibiandong),
                    CommUtilsKtKt.getDp(listStableW),
                    false,
                    true,
                    0,
                    1
            ))
        }
        // The count column narrows to 90 - 30 = 60dp in the scroll layout and 90 - 32 = 58dp
        // otherwise.
        list.add(InstitutionDetailListHeaderEntity(CommUtilsKtKt.getStr(R.string.biaodishu),
                CommUtilsKtKt.getDp(if (isScrollList) listStableW - 30 else listStableW - 32),
                false,
                true,
                0,
                2
        ))
        // HK shows a calculation-month column where US shows a holding-date column, and both are
        // 100dp wide.
        if (isHk) {
            list.add(InstitutionDetailListHeaderEntity(CommUtilsKtKt.getStr(R.string.ji_suan_yue_fen),
                    CommUtilsKtKt.getDp(listStableW2)
            ))
        } else {
            list.add(InstitutionDetailListHeaderEntity(CommUtilsKtKt.getStr(R.string.chi_cang_date),
                    CommUtilsKtKt.getDp(listStableW2)
            ))
            if (isScrollList) {
                list.add(InstitutionDetailListHeaderEntity(CommUtilsKtKt.getStr(R.string.pi_lu_date),
                        CommUtilsKtKt.getDp(listStableW2),
                        false,
                        true,
                        0,
                        3
                ))
            }
        }
        return list
    }

    private val _agencyListLiveData = MutableLiveData<InstitutionRequestState>()

    val agencyListLiveData: LiveData<InstitutionRequestState> = _agencyListLiveData

    /**
     * 机构持仓 详情
     */
    internal fun setAgencyDetails(
            response: InstitutionDetailListResponse,
            mIsSinglePage: Boolean,
            isHk: Boolean
    ) {
        // A response with no rows publishes Empty rather than Success with an empty list, so
        // observers handle a blank page through the Empty branch.
        val list = arrayListOf<IBaseTableViewItemEntity>()
        if (response.data.agencyDetailsVoOutList.isNotEmpty()) {
            response.data.agencyDetailsVoOutList.forEach {
                // The date shown is publishMonth for HK and holdDate for US, formatted by
                // InstitutionConstant.getShowDate. Every row carries the same response-level
                // modifyTime and the caller's mIsSinglePage flag.
                list.add(InstitutionDetailListEntity(
                        it.institutionName,
                        it.value,
                        it.valueChange,
                        it.numberTotal.toString(),
                        InstitutionConstant.getShowDate(if (isHk) it.publishMonth else it.holdDate, isHk),
                        it.publishDate,
                        mIsSinglePage,
                        it.institutionId,
                        isHk,
                        response.data.modifyTime
                ))
            }
            _agencyListLiveData.value = InstitutionRequestState.Success(list)
        } else {
            _agencyListLiveData.value = InstitutionRequestState.Empty
        }
    }

    /**
     * 机主主理明星持仓
     */
    private val _starHoldListLiveData = MutableLiveData<List<InstitutionStarHoldListEntity>>()

    val starHoldListLiveData: LiveData<List<InstitutionStarHoldListEntity>> = _starHoldListLiveData

    /**
     * Maps each star institution to one list entity with two child stock lists, then replaces
     * starHoldListLiveData as a whole.
     */
    internal fun setStarListData(
            response: InstitutionStarListResponse,
            isHk: Boolean = false
    ) {
        val data = response.data
        val list = arrayListOf<InstitutionStarHoldListEntity>()
        data.starListVoOutList.forEach {
            val stockPositionList = getChildStockList(it.stockPositionVosList, isHk)
            // 只有港股数据才有这个数据的判断
            if (isHk && it.increaseStockList.isEmpty()) {
                val stockName = CommUtilsKtKt.getStr(R.string.zanwuzengchishuju)
                it.increaseStockList.add(StarIncreaseStock("", stockName, "", null, 0.0, null, stockName))
            }
            val increaseStockList = getChildStockList(it.increaseStockList, isHk)
            // The third argument is always 0.0f here. corePositionPercent goes through
            // JNumber.keepTwoDecimal before it is stored.
            list.add(InstitutionStarHoldListEntity(
                    it.name,
                    it.id,
                    0.0f,
                    it.numberRise,
                    it.numberFail,
                    JNumber.keepTwoDecimal(it.corePositionPercent),
                    InstitutionConstant.getShowDate(it.holdDate, isHk),
                    stockPositionList, increaseStockList))
        }
        // Setting value directly requires the main thread under LiveData's rules.
        _starHoldListLiveData.value = list
    }

    /**
     * 机构持仓 详情界面表头
     */
    val detailListHeaderItem: ArrayList<IBaseTableViewHeaderItemEntity> by lazy { getHoldDetailHeaderList(false) }

    /**
     * 港股的机构持仓详情界面
     */
    val detailListHeaderItemHK: ArrayList<IBaseTableViewHeaderItemEntity> by lazy { getHoldDetailHeaderList(false, true) }
    /**
     * 有持仓变动（滚动）机构持仓 详情界面表头
     */
    val detailListHeaderItemScroll: ArrayList<IBaseTableViewHeaderItemEntity> by lazy { getHoldDetailHeaderList(true) }
    /**
     * 有持仓变动（滚动）港股机构持仓 详情界面表头
     */
    val detailListHeaderItemScrollHK: ArrayList<IBaseTableViewHeaderItemEntity> by lazy { getHoldDetailHeaderList(true, true) }

    /**
     * 获取机构持仓详情列表
     * @param pageSize 详情界面写死默认为10
     */
    fun getAgencyDetails(
            mIsSinglePage: Boolean,
            isFamous: Boolean?,
            holdDate: String,
            sortType: Int,
            pageNo: Int,
            selectAll: Boolean,
            pageSize: Int = 10
    ) {
        // The request body encodes booleans as 1 or 0, and a null isFamous is sent as 0.
        scopeNetLife {
            try {
                val url = BaseService.mServerM.couldApiUS13FServer + "/us13f/getAgencyDetails"
                val res = Post<InstitutionDetailListResponse>(url) {

                    json(
                            "holdDate" to holdDate,
                            "pageNo" to pageNo,
                            "pageSize" to pageSize,
                            "selectAll" to (if (selectAll) 1 else 0),
                            "type" to sortType,
                            "isFamous" to (if (isFamous == true) 1 else 0)
                    )
                }.await()
                // The US path always passes isHk as false, so setAgencyDetails picks holdDate for
                // the date column.
                setAgencyDetails(res, mIsSinglePage, false)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // A failed request publishes Empty, the same state as a successful response with
                // no rows, so the UI cannot tell an error from an empty result.
                _agencyListLiveData.value = InstitutionRequestState.Empty
            }
        }
    }

    /**
     * 获取机构持仓详情列表(港股)
     */
    fun getAgencyDetailsHK(
            pageNo: Int,
            pageSize: Int = 10,
            publishMonth: String,
            isFamous: Boolean?,
            sortFiled: Int,
            sortType: Int,
            mIsSinglePage: Boolean
    ) {
        // The HK request sends publishMonth under the key holdDate and passes sortFiled as given.
        // Results reuse the same response type and LiveData as the US path.
        scopeNetLife {
            try {
                val url = BaseService.mServerM.couldApiUS13FServer + "/shareholder/institutionList"
                val holdDateList = Post<InstitutionDetailListResponse>(url) {

                    json(
                            "pageNo" to pageNo,
                            "pageSize" to pageSize,
                            "holdDate" to publishMonth,
                            "isFamous" to (if (isFamous == true) 1 else 0),
                            "sortFiled" to sortFiled,
                            "type" to sortType
                    )
                }.await()
                // The isHk argument is true here, so rows show publishMonth and carry isHk for the
                // entity.
                setAgencyDetails(holdDateList, mIsSinglePage, true)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // As in the US path, a failure is reported as Empty.
                _agencyListLiveData.value = InstitutionRequestState.Empty
            }
        }
    }

    // region 快讯
    private val kuaixunListData by lazy { MutableLiveData<ArrayList<ArrayList<InstitutionMainKuaiXun.ListBean>>>() }

    /**
     * Posts with an empty body and groups the returned news items by date.
     */
    fun getKuaiXunHttpData() {
        scopeNetLife {
            try {
                val result = Post<InstitutionMainKuaiXun>(BaseService.mServerM.couldApiUS13FServer + "/us13f/getNewsFlashShort") {
                }.await()
                // groupBy keeps dates in the order they first appear in the response, and each
                // inner list keeps the response order within its date. For example, items dated A,
                // B, A give [[A1, A2], [B1]].
                val list = result.data.groupBy { it.date }.map { it.value as ArrayList<InstitutionMainKuaiXun.ListBean> }
                kuaixunListData.value = list as ArrayList<ArrayList<InstitutionMainKuaiXun.ListBean>>?
            } catch (ex: Exception) {
                // On failure the exception is only printed, and kuaixunListData keeps its previous
                // value or stays unset.
                ex.printStackTrace()
            }
        }
    }

    /**
     * 接收快讯数据
     */
    val kuaixunList: LiveData<ArrayList<ArrayList<InstitutionMainKuaiXun.ListBean>>> get() = kuaixunListData

    // endregion


    // region 机构持仓界面 持股日期
    /**
     * 获取截至 持股日期 列表
     * 港股显示选中： 近n个月份可选，
     * 美国显示可选： 包含近期
     */
    fun getInstitutionHoldDateList(institutionId: String = "", isHk: Boolean = false) {
        // institutionId is sent only on the HK path, and the US path ignores it. Exactly one value
        // is posted per call after either branch finishes.
        scopeNetLife {
            // Starts empty, so a failed request or a non-200 retCode posts an empty list rather
            // than skipping the update.
            var holdDateList: ArrayList<String> = arrayListOf()
            if (isHk) {
                try {
                    val url = BaseService.mServerM.couldApiUS13FServer + "/shareholder/institutionPublishMonthList"
                    val monthParm = Post<MonthListResponse>(url) {

                        json("institutionId" to institutionId)
                    }.await()
                    if (monthParm.retCode == 200) {
                        // toCollection appends the month list into the existing empty ArrayList
                        // and returns that same list.
                        holdDateList = monthParm.data.monthList.toCollection(holdDateList)
                    }
                } catch (exc: Exception) {
                    exc.printStackTrace()
                }
            } else {
                try {
                    val holdDateParam = Get<HoldDateResponse>(BaseService.mServerM.couldApiUS13FServer + "/us13f/getHoldDateList").await()
                    if (holdDateParam.retCode == 200) {
                        // The US path uses a GET with no parameters and keeps the server's date
                        // order.
                        holdDateList = holdDateParam.data.dateList.toCollection(holdDateList)
                    }
                } catch (exc: Exception) {
                    exc.printStackTrace()
                }
            }
            // This is set on both success and failure, so observers always receive a list, which
            // may be empty.
            holdDateListLiveData.value = holdDateList
        }
    }

    private val holdDateListLiveData by lazy { MutableLiveData<ArrayList<String>>() }

    val holdDateList: LiveData<ArrayList<String>> get() = holdDateListLiveData
    // endregion


    /**
     * 机构持仓明星机构列表
     */
    fun getStarHoldList(isHK: Boolean = false) {
        // The endpoint is chosen by isHK, and both are posted with an empty body. isHK is
        // forwarded so setStarListData applies the HK placeholder and date rules.
        scopeNetLife {
            try {
                val url = if (isHK) BaseService.mServerM.couldApiUS13FServer + "/shareholder/starInstitutionList"
                else BaseService.mServerM.couldApiUS13FServer + "/us13f/getStarList"
                val holdDateList = Post<InstitutionStarListResponse>(url) { }.await()

                setStarListData(holdDateList, isHK)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // On failure observers receive null instead of a list, so they must handle a null
                // value.
                _starHoldListLiveData.value = null
            }
        }
    }


}
