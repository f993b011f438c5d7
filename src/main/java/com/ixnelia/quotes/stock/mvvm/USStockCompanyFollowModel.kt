/*
 * Loads institution-holding data for one stock (star-agency chart data, a sortable detail table,
 * brief holdings and per-stock details) through the market service and publishes each result into
 * its own LiveData. Each request runs in scopeNetLife, awaits the response, passes it through
 * dataTo or dataToListBean, and then sets its data on the matching LiveData. The US and HK
 * detail-table requests both write to the same detail LiveData, so the last response to arrive is
 * what observers see. sortCompareList reorders that stored list in place, so it only has an effect
 * after one of those requests has delivered a value. The remaining functions are pure converters:
 * pie-chart entries, table-header entries and holding positions.
 */
package com.ixnelia.quotes.stock.mvvm

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife

import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.service.base.BaseService
import com.evdevan.comm.utils.JNumber
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.velverio.market.service.market.response.BriefInstitutionHold
import com.velverio.market.util.changeToFloat
import com.velverio.market.util.dp
import com.velverio.market.util.formatKeepTwoDecimal
import com.velverio.market.util.toNotNullText
import com.velverio.market.util.toStr
import com.velverio.market.view.hscrollview.bean.StockListItemData
import com.velverio.market.view.piechart.IPieChartListItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.ixnelia.quotes.R
import com.ixnelia.quotes.quotes.bean.ShZPStockHeaderTitleEntity
import com.ixnelia.quotes.quotes.bean.response.DetailedListOfInstitutionsData
import com.ixnelia.quotes.quotes.bean.response.USStockCompanyFollowResponse
import com.ixnelia.quotes.quotes.bean.response.USStockInstitutionDetailsBean
import com.ixnelia.quotes.stock.view.StockF10JGCGView

// 美股-机构跟踪
class USStockCompanyFollowModel : BaseViewModel() {

    /**
     * Sort-direction codes: compareInstitutionHoldings sorts descending only for SORT_DOWN (0),
     * and any other value, such as SORT_UP (1), sorts ascending.
     */
    var SORT_DOWN = 0
        private set
    val SORT_UP = 1

    // 机构持仓状态 0-持仓不变，1-新建仓，2-清仓，3-增仓，4-减仓
    var STATE_HOLD = 0
        private set
    val STATE_BUILD = 1
    val STATE_CLEAR = 2
    val STATE_ADD = 3
    val STATE_REDUCE = 4

    // 持仓数量
    var VOLUME_SORTTYPE_DOWN = 0
        /**
         * Sort-field codes 0, 1 and 2 are stored in the header entities, forwarded as sortField to
         * both detail-table requests, and matched in compareInstitutionHoldings.
         */
        private set

    // 持仓数量变动
    val CHANGEVOLUME_SORTTYPE_DOWN = 1

    // 持仓比例
    val PERCENTSTOCK_SORTTYPE_DOWN = 2


    /**
     * Resolved from the application context the first time it is read, then cached.
     */
    val COLOR_TEXT_858B96 by lazy { resolveColorText858B96() }
    private fun resolveColorText858B96(): Int {
        return ContextCompat.getColor(BaseApplication.baseContext, R.color.color_FF858B96)
    }

    val COLOR_TEXT_666666 by lazy { resolveColorText666666() }
    private fun resolveColorText666666(): Int {
        return ContextCompat.getColor(BaseApplication.baseContext, R.color.jyb_base_color_666)
    }

    /**
     * Six colours in total: indexes 0 to 4 colour the five named pie slices and index 5 colours
     * the "others" slice, so getPieCharListItemData needs at least six entries here.
     */
    private val pieColorsData by lazy { buildPieColors() }
    private fun buildPieColors(): ArrayList<Int> {
        return arrayListOf(
            ContextCompat.getColor(BaseApplication.baseContext, R.color.base_468efe),
            ContextCompat.getColor(BaseApplication.baseContext, R.color.ark_color_position_zhanbi02),

            ContextCompat.getColor(BaseApplication.baseContext, R.color.base_41e6e3),
            ContextCompat.getColor(BaseApplication.baseContext, R.color.base_7074f5),
            ContextCompat.getColor(BaseApplication.baseContext, R.color.base_e6233c),
            ContextCompat.getColor(BaseApplication.baseContext, R.color.ark_color_position_zhanbi06)
        )
    }

    val data = ArrayList<StockListItemData>()

    /**
     * Backing LiveData for starAgencyData, created lazily and written by requesStarAgencyData.
     */
    val mStarAgencyData by lazy { newStarAgencyLiveData() }

    /**
     * Backing LiveData for institutionHoldData, written by requestInstitutionHoldData.
     */
    val mInstitutionHoldData = MutableLiveData<BriefInstitutionHold.ResponseData>()

    // 美股个股机构持仓情况 明细表格
    private val detailedListOfInstitutionsData by lazy { newDetailedListLiveData() }

    /**
     * Written by getUSStockInstitutionDetailsData and exposed read-only through
     * uSStockInstitutionDetailsBean.
     */
    val mUSStockInstitutionDetailsBean by lazy { newStockInstitutionDetailsLiveData() }
    private val LISTNUMBER = 10


    val mUSOptionInstitutionDetailsBean by lazy { newOptionInstitutionDetailsLiveData() }

    /**
     * Read-only views over the mutable holders, so observers cannot set values themselves.
     */
    val institutionHoldData: LiveData<BriefInstitutionHold.ResponseData>
        get() = mInstitutionHoldData
    val starAgencyData: LiveData<USStockCompanyFollowResponse.StarAgencyData>
        get() = mStarAgencyData
    val uSOptionInstitutionDetailsBean: LiveData<USStockInstitutionDetailsBean>
        get() = mUSOptionInstitutionDetailsBean
    val uSStockInstitutionDetailsBean: LiveData<USStockInstitutionDetailsBean>
        get() = mUSStockInstitutionDetailsBean

    /**
     * Fed by both requesDetailedListOfInstitutionsData and requesStockInstitutionListDataHK, and
     * re-emitted after each sortCompareList.
     */
    val detailedListOfInstitutionsLiveData: LiveData<DetailedListOfInstitutionsData.Data>
        get() = detailedListOfInstitutionsData

    // 饼图列表数据
    fun getPieCharListItemData(olData: ArrayList<USStockCompanyFollowResponse.StarAgencyVoOut>, isHk: Boolean = false): ArrayList<IPieChartListItemEntity> {
        val temp: ArrayList<IPieChartListItemEntity> = ArrayList<IPieChartListItemEntity>()

        //如果全为0，则平均分配
        var count = 0;
        // Counts the entries whose two-decimal percentage is zero or cannot be parsed; a failed
        // parse falls back to 0 and so also counts.
        olData.forEach {
            if (it.percentStock.formatKeepTwoDecimal().toFloatOrNull() ?: 0f == 0f) {
                count++
            }
        }

        var allValueIsZero = false
        var value = 0f;
        // When every entry counts as zero, each slice gets an equal weight, so four entries get
        // 0.25 each. For an empty list the division gives infinity, but neither loop runs and an
        // empty list is returned.
        if (count == olData.size) {
            allValueIsZero = true
            value = 1f / count
        }

        var index = 0;
        var otherValueFloatSum = 0F
        olData.forEach { star ->
            val otherValueFloat = if (allValueIsZero) {
                value
            } else {
                star.percentStock.formatKeepTwoDecimal().toFloatOrNull() ?: 0f
            }
            // Only the first five entries get their own slice. A slice's label is always the
            // formatted percent text, even when its weight is the equal share.
            if (index < 5) {
                val otherValue = if (isHk) {
                    star.nameHK
                } else {
                    star.nameCn
                }
                temp.add(
                    IPieChartListItemEntity(
                        otherValue,
                        "${star.percentStock.formatKeepTwoDecimal()}%",
                        pieColorsData[index],
                        otherValueFloat
                    )
                )

            } else {
                // Entries after the fifth add only their weights to the single "others" slice.
                otherValueFloatSum += otherValueFloat
            }
            index++
        }

        // For example, weights 10, 8, 6, 5, 4, 3 and 2 give five named slices plus "others"
        // weighted 5. In the all-zero case, "others" shows "0.00%" while its weight is the sum of
        // the equal shares, so seven entries give 2/7.
        if (olData.size > 5) {
            val otherValue = toStr(R.string.base_others)
            temp.add(
                IPieChartListItemEntity(
                    otherValue,
                    if (allValueIsZero) {
                        "0.00%"
                    } else {
                        "${otherValueFloatSum.toString().formatKeepTwoDecimal()}%"
                    },
                    pieColorsData[5],
                    otherValueFloatSum
                )
            )
        }
        return temp
    }


    private fun newStarAgencyLiveData(): MutableLiveData<USStockCompanyFollowResponse.StarAgencyData> {
        return MutableLiveData()
    }

    private fun newOptionInstitutionDetailsLiveData(): MutableLiveData<USStockInstitutionDetailsBean> {
        return MutableLiveData()
    }

    private fun newStockInstitutionDetailsLiveData(): MutableLiveData<USStockInstitutionDetailsBean> {
        return MutableLiveData()
    }

    private fun newDetailedListLiveData(): MutableLiveData<DetailedListOfInstitutionsData.Data> {
        return MutableLiveData()
    }

    // 明细表格 表头标题

    fun getTopTitListData(isHk: Boolean = false): ArrayList<IBaseTableViewHeaderItemEntity> {
        // The first three columns carry the sort-field codes 0, 1 and 2. The other columns only
        // set a label and a width in dp.
        val items = arrayListOf<IBaseTableViewHeaderItemEntity>(
            ShZPStockHeaderTitleEntity(toStr(R.string.chicanggushu), true, true, 0, VOLUME_SORTTYPE_DOWN, 84.dp),
            ShZPStockHeaderTitleEntity(toStr(R.string.gushubiandong), true, false, 0, CHANGEVOLUME_SORTTYPE_DOWN, 92.dp),
            ShZPStockHeaderTitleEntity(toStr(R.string.chicangbili), true, false, 0, PERCENTSTOCK_SORTTYPE_DOWN, 90.dp),
            ShZPStockHeaderTitleEntity(toStr(R.string.bian_dong), width = 81.dp),
        )
        // The HK layout inserts an extra column before the date, and the date column is always
        // last.
        if (isHk) {
            items.add(ShZPStockHeaderTitleEntity(toStr(R.string.gu_dong_type), width = 112.dp))
        }
        items.add(ShZPStockHeaderTitleEntity(toStr(R.string.chi_cang_date), width = 112.dp))
        return items
    }

    // 美股个股机构持仓明细---网络请求
    fun getUSStockInstitutionDetailsData(stockCode: String, type: Int) {
        val url = "/organization/getInstitutionDetails"
        scopeNetLife {
            // The leading 1 and the "VOLUME" argument are fixed; only type and stockCode vary per
            // call.
            val aa = getMarketService().getUSStockInstitutionDetailsData(1, url, type, "VOLUME", stockCode).await().apply {
                dataTo(USStockInstitutionDetailsBean.USStockInstitutionDetailsData(), USStockInstitutionDetailsBean())
            }
            mUSStockInstitutionDetailsBean.value = aa.data
        }
    }

    // 请求美股个股机构持仓明细 sortField: 0-持仓数量 1-持仓数量变动 2-持仓比例
    fun requesDetailedListOfInstitutionsData(stockCode: String, sort: Int = SORT_DOWN, sortField: Int = VOLUME_SORTTYPE_DOWN) {
        val url = "/individualstocks/detailedListOfInstitutions"
        scopeNetLife {
            // sort and sortField are forwarded unchanged; the defaults request descending order by
            // holding volume.
            val aa = getMarketService().requestDetailedListOfInstitutionsService(1, url, sort, sortField, stockCode).await().apply {
                dataTo(DetailedListOfInstitutionsData.Data(), DetailedListOfInstitutionsData())
            }
            detailedListOfInstitutionsData.value = aa.data
        }
    }

    // 星标机构数据(给图用的)---网络请求
    fun requesStarAgencyData(stockCode: String, isHk: Boolean = false) {
        // The HK and US variants use full URLs built on two different server hosts, while the
        // other requests here pass relative paths.
        val url = if (isHk) {
            "${BaseService.mServerM.couldApiShareHolderServer}/stockanalysis/stockInstitutionChart"
        } else {
            "${BaseService.mServerM.couldApiUS13FServer}/individualstocks/starAgency"
        }

        scopeNetLife {
            val data = getMarketService().requesStarAgencyService(1, url, 0, "VOLUME", stockCode)
                .await().apply {
                    // The HK response is converted with dataToListBean and the US response with
                    // dataTo, and both end in the same LiveData.
                    if (isHk) {
                        dataToListBean(USStockCompanyFollowResponse.StarAgencyData(), USStockCompanyFollowResponse())
                    } else {
                        dataTo(USStockCompanyFollowResponse.StarAgencyData(), USStockCompanyFollowResponse())
                    }
                }
            mStarAgencyData.value = data.data
        }
    }

    // 港股的个股持仓明细表格
    fun requesStockInstitutionListDataHK(stockCode: String, sortType: Int = SORT_DOWN, sortField: Int = VOLUME_SORTTYPE_DOWN) {
        // The HK detail table writes into the same LiveData as the US table, replacing whatever
        // that one last delivered.
        val url = "/stockanalysis/stockInstitutionList"
        scopeNetLife {
            val aa = getMarketService().requesStockInstitutionListServiceHk(1, url, sortType, sortField, stockCode).await().apply {
                dataTo(DetailedListOfInstitutionsData.Data(), DetailedListOfInstitutionsData())
            }
            detailedListOfInstitutionsData.value = aa.data
        }
    }

    // 机构持仓--网络请求
    fun requestInstitutionHoldData(code: String, pageIndex: Int = 1, pageSize: Int = 10) {
        val url = "/individualstocks/GetBriefInstitutionHold"
        scopeNetLife {
            // Defaults fetch the first page with ten rows.
            val loadData = getMarketService().GetBriefInstitutionHold(1, url, code, pageIndex, pageSize).await().apply {
                dataTo(BriefInstitutionHold.ResponseData(), BriefInstitutionHold())
            }
            mInstitutionHoldData.value = loadData.data
        }
    }

    // 明细表格 比较方法
    private fun compareInstitutionHoldings(sortType: Int, model: USStockCompanyFollowModel, sortDir: Int, f2: DetailedListOfInstitutionsData.DetailedListOfInstitutionsVoOut, s2: DetailedListOfInstitutionsData.DetailedListOfInstitutionsVoOut): Int {
        // f and s stay 0 for an unknown sortType, so every pair compares equal and the stable
        // sortWith leaves the order unchanged.
        var f = 0f
        var s = 0f
        if (sortType == model.VOLUME_SORTTYPE_DOWN) {

            f = f2.volume.changeToFloat()
            s = s2.volume.changeToFloat()

        } else if (sortType == model.CHANGEVOLUME_SORTTYPE_DOWN) {
            f = f2.changeVolume.changeToFloat()
            s = s2.changeVolume.changeToFloat()
        } else if (sortType == model.PERCENTSTOCK_SORTTYPE_DOWN) {
            f = f2.percentStock.changeToFloat()
            s = s2.percentStock.changeToFloat()
        }
        // For SORT_DOWN the arguments are swapped, giving descending order: volumes 5 and 9 put 9
        // first. Any other direction gives ascending order.
        return if (sortDir == model.SORT_DOWN) s.compareTo(f) else f.compareTo(s);
    }

    // 明细表格 排序方法
    fun sortCompareList(sortType: Int, sortDir: Int) {
        // The list inside the current value is sorted in place; if the value or its list is null,
        // nothing is sorted.
        detailedListOfInstitutionsData.value.apply {
            this?.detailedListOfInstitutionsVoOutList?.sortWith(Comparator<DetailedListOfInstitutionsData.DetailedListOfInstitutionsVoOut> { f2, s2 ->
                compareInstitutionHoldings(sortType, this@USStockCompanyFollowModel, sortDir, f2, s2)
            })
        }
        // Re-posting the same object is what notifies observers, because sorting in place triggers
        // no LiveData update on its own.
        detailedListOfInstitutionsData.postValue(detailedListOfInstitutionsData.value)
    }

    fun transformData(oldData: ArrayList<BriefInstitutionHold.ResponseData.DataDTO>): ArrayList<StockF10JGCGView.HoldingPosition> {
        val temp = arrayListOf<StockF10JGCGView.HoldingPosition>()
        oldData.forEach {
            // A missing or unparsable percentage becomes -1 before JNumber.keepTDecimal, and its
            // result is converted back to Float.
            val percent = JNumber.keepTDecimal(it.sharesPCT?.toFloatOrNull() ?: -1f).toFloat()
            val orgNum = it.orgNum?.toFloat() ?: 0.0f
            // A missing or unparsable price or total-share count becomes -1, while a missing
            // orgNum becomes 0.
            val price = it.price?.toFloatOrNull() ?: -1f
            val totalShares = it.totalShares?.toFloatOrNull() ?: -1f
            val date = it.reportDateQuarter.toNotNullText(false)

            temp.add(StockF10JGCGView.HoldingPosition(percent, orgNum, price, totalShares, date))
        }
        // The output lists positions in the reverse of the input order.
        temp.reverse()
        return temp
    }

}
