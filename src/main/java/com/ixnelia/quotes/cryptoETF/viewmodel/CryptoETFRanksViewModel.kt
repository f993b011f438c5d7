/*
 * Builds the table rows and header columns for two crypto ETF rank lists and publishes them
 * through LiveData. One list is a rise/fall ranking. It comes from a cloud API and is either shown
 * as returned or re-priced through a quote request and sorted on the client. The other list is a
 * broker ranking. It is requested page by page over the RDS socket, and its rows are collected in
 * brokerListSaveData. The `getXxxTopTitle` header builders emit columns in the same order as the
 * cells made by the matching parse methods, so the two must be changed together.
 */
package com.ixnelia.quotes.cryptoETF.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.utils.JNumber
import com.evdevan.comm.utils.StockUtil
import com.evdevan.comm.utils.system.AppHelper
import com.velverio.market.module.bean.BaseSelectListPopBean
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.listener.BaseRDSCallBack
import com.velverio.market.service.stockSocket.listener.OnRDSResponseSuccessErrorListener
import com.velverio.market.service.stockSocket.protocol.BaseRDSRequestProtocol
import com.velverio.market.service.stockSocket.request.RequestRDSPkg100
import com.velverio.market.service.stockSocket.response.BaseRDSResponse
import com.velverio.market.service.stockSocket.response.RDSRankCustomStatBrokerTradeResponse
import com.velverio.market.service.stockSocket.response.RDSStockPriceInfoResponse
import com.velverio.market.util.formatKeepTwoDecimal
import com.velverio.market.util.getDp
import com.velverio.market.util.isAddJiaTagAndKeepTwoDecimal
import com.velverio.market.util.toFormatBigNumKeepTwo
import com.velverio.market.util.toNotNullText
import com.velverio.market.util.toStr
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.ixnelia.quotes.R
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFFutureListData
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFFutureListItemData
import com.ixnelia.quotes.cryptoETF.bean.USChangeRankListData

class CryptoETFRanksViewModel : BaseCryptoETFViewModel() {

    /**
     * Sort ids carried by the broker list headers, in the same column order as the cells from
     * parseBrokerListData.
     */
    private val sortType_zhb = 1000
    private val sortType_cje = 8
    private val sortType_cjl = 7

    /**
     * 涨跌榜单排序字段，对应后台协议
     */
    private val riseFallsortType_xj = 1
    /**
     * These ids are passed through as sortField and also select the client-side sort key in
     * getSortByTag.
     */
    private val riseFallsortType_zdf = 2
    private val riseFallsortType_cje = 3
    private val riseFallsortType_cjl = 4

    /** BTC / ETH 现货选择类型 */
    val HK_BTC_TYPE = 1
    private val HK_ETH_TYPE = 2

    val usRiseFallType = 2
    /**
     * Holds the latest broker response text, or null after a failure. The rows themselves are kept
     * in brokerListSaveData.
     */
    private val brokerListData : MutableLiveData<RDSRankCustomStatBrokerTradeResponse.Stext> by lazy { MutableLiveData<RDSRankCustomStatBrokerTradeResponse.Stext>() }
    /**
     * Receives the rise/fall rows from both the cloud path and the quote path. It receives null
     * when requestRiseFallListData throws.
     */
    internal val usChangeRankListData : MutableLiveData<ArrayList<IBaseTableViewItemEntity>> by lazy { MutableLiveData<ArrayList<IBaseTableViewItemEntity>>() }
    /**
     * Broker rows gathered across pages. A request with start 0 replaces them and any later start
     * appends to them.
     */
    val brokerListSaveData = ArrayList<IBaseTableViewItemEntity>()


    /** 涨跌榜单数据 */
    val USChangeRankListData : LiveData<ArrayList<IBaseTableViewItemEntity>>
        get() = usChangeRankListData
    val brokerListData_2: LiveData<RDSRankCustomStatBrokerTradeResponse.Stext>
        get() = brokerListData



    /**
     * Maps a sort id to a key: 1 gives xj, 2 gives zdf, 3 gives ze, and any other id gives zl. A
     * value that cannot be parsed becomes 0f, so "x" sorts as if it were zero.
     */
    private fun getSortByTag(sortField: Int): (RDSStockPriceInfoResponse.StextDTO.DataDTO.ListDTO) -> Float {
        return { item ->
            when (sortField) {
                riseFallsortType_xj -> item.xj.toFloatOrNull()
                riseFallsortType_zdf -> item.zdf.toFloatOrNull()
                riseFallsortType_cje -> item.ze.toFloatOrNull()
                else -> item.zl.toFloatOrNull()
            } ?: 0f
        }
    }
    /**
     * Uses the same column layout as parseRiseFallListData but reads quote fields. The row keeps
     * the raw code where the cloud rows use "show".
     */
    private fun List<RDSStockPriceInfoResponse.StextDTO.DataDTO.ListDTO>.formatIBaseTableViewItemData(): ArrayList<IBaseTableViewItemEntity> {
        return map {rankListDataitem->
            val textColor_data = JNumber.getColorByPrice(rankListDataitem.zdf, BaseApplication.baseContext)
            // Only the price and change cells follow the zdf colour. Amount and volume use the
            // neutral day/night colour.
            val textColor_stractTitle = getNightOrDayTextColor()
            CryptoETFFutureListData(
                rankListDataitem.code.toNotNullText(false),
                rankListDataitem.name.toNotNullText(false),
                StockUtil.getStockCode(rankListDataitem.code),
                rankListDataitem.code,
                arrayListOf(
                    CryptoETFFutureListItemData(rankListDataitem.xj.getFormattedPrice(rankListDataitem.code), textColor_data),
                    CryptoETFFutureListItemData(rankListDataitem.zdf.isAddJiaTagAndKeepTwoDecimal("%"), textColor_data),
                    CryptoETFFutureListItemData(rankListDataitem.ze.toFormatBigNumKeepTwo(), textColor_stractTitle),
                    CryptoETFFutureListItemData(rankListDataitem.zl.toFormatBigNumKeepTwo(), textColor_stractTitle)
                )
            )
        }.toCollection(ArrayList())
    }

    /** 解析涨跌榜单全部清单数据 */
    internal fun parseRiseFallListData(rankListData : ArrayList<USChangeRankListData.ItemData>) : ArrayList<IBaseTableViewItemEntity> {
        // Rows keep the order of the input list, so the cloud response order is shown unchanged.
        return rankListData.map {rankListDataitem->
            val textColor_data = JNumber.getColorByPrice(rankListDataitem.chgper, BaseApplication.baseContext)
            val textColor_stractTitle = getNightOrDayTextColor()
            CryptoETFFutureListData(
                rankListDataitem.eftCode.toNotNullText(false),
                rankListDataitem.eftName.toNotNullText(false),
                if(!TextUtils.isEmpty(rankListDataitem.eftCode)) StockUtil.getStockCode(rankListDataitem.eftCode) else "--",
                "show",
                arrayListOf(
                    CryptoETFFutureListItemData(
                        rankListDataitem.prices.getFormattedPrice(rankListDataitem.eftCode),
                        textColor_data
                    ),
                    CryptoETFFutureListItemData(
                        rankListDataitem.chgper.isAddJiaTagAndKeepTwoDecimal("%"),
                        textColor_data
                    ),
                    CryptoETFFutureListItemData(
                        rankListDataitem.turnover.toFormatBigNumKeepTwo(),
                        textColor_stractTitle,
                        moveWidht = 100.getDp()
                    ),
                    CryptoETFFutureListItemData(rankListDataitem.volume.toFormatBigNumKeepTwo(), textColor_stractTitle)
                )
            )
        }.toCollection(ArrayList())
    }

    /** 按代码请求行情，排序后更新涨跌榜单；失败时使用原榜单数据 */
    internal fun requestRankCustomStatBrokerTradeData(field: Int, asc: Int, rankListData: ArrayList<USChangeRankListData.ItemData>, join: String) {
        // The request carries the comma-joined ETF codes (for example "A,B"), so the reply should
        // cover the codes taken from the cloud list.
        val rdsRequestResult = BaseRDSRequestProtocol(
            RequestRDSPkg100(join,
                AppHelper.getUUID()
            )
        )
        RDSRequestUtils.getInstance()
            .requestBaseRDSResponseCallBack(rdsRequestResult, object : OnRDSResponseSuccessErrorListener {
                override fun onSuccess(baseRDSResponse: BaseRDSResponse) {
                    (baseRDSResponse as? RDSStockPriceInfoResponse)?.stext?.data?.list?.let{
                        this@CryptoETFRanksViewModel.sortListAndPostValue(field, asc, it)
                    }
                }
                override fun onFailure(msg: String) {
                    // On failure the cloud rows are shown without client-side sorting, in server
                    // order.
                    usChangeRankListData.postValue(parseRiseFallListData(rankListData))
                }
            })
    }

    /**
     * Sorts by the key for field, ascending only when asc is 1. For example, field 2 with asc 0
     * and zdf values "1.5", "x", "-0.3" gives the order 1.5, x (0), -0.3.
     */
    private fun sortListAndPostValue(field: Int, asc: Int, it: List<RDSStockPriceInfoResponse.StextDTO.DataDTO.ListDTO>) {
        val sortListByField = it.sortListByField(getSortByTag(field), asc == 1)
        usChangeRankListData.postValue(sortListByField.formatIBaseTableViewItemData())
    }

    private fun <T> List<T>.sortListByField(selector: (T) -> Float, ascending: Boolean): List<T> {
        // sortedBy and sortedByDescending return a new list and keep the original order of rows
        // with equal keys.
        return if (ascending) sortedBy(selector) else sortedByDescending(selector)
    }

    /**
     * needClaer set to true makes the data the whole list. Set to false, it adds a page to the
     * rows already held.
     */
    fun changeBrokerListData(needClaer : Boolean, data : ArrayList<IBaseTableViewItemEntity>) {
        if(needClaer) {brokerListSaveData.clear()}
        brokerListSaveData.addAll(data)
    }
    /** 清单头部top标题 */
    fun getBrokerListTopTitle(): ArrayList<IBaseTableViewHeaderItemEntity> {
        // The column order matches the cells in parseBrokerListData: amount, volume, then share.
        return arrayListOf(
            createHeaderTitle(R.string.stock_cje, sortType_cje, true),
            createHeaderTitle(R.string.stock_cjl, sortType_cjl),
            createHeaderTitle(R.string.proportion, sortType_zhb)
        )
    }
    fun getRiseAndFallListTopTitle(): ArrayList<IBaseTableViewHeaderItemEntity> {
        // The column order matches the four cells built by parseRiseFallListData and
        // formatIBaseTableViewItemData.
        return arrayListOf(
            createHeaderTitle(R.string.stock_xj, riseFallsortType_xj),
            createHeaderTitle(R.string.zhang_die_fu, riseFallsortType_zdf, true),
            createHeaderTitle(R.string.chengjiaoe_mei_yuan, riseFallsortType_cje, false, 100.getDp()),
            createHeaderTitle(R.string.stock_cjl, riseFallsortType_cjl)
        )
    }

    fun getSelect1Data(selectType1: Int): ArrayList<BaseSelectListPopBean> {
        // At most one option is marked as selected. A selectType1 other than 1 or 2 leaves both
        // unselected.
        return arrayListOf(
            BaseSelectListPopBean(
                HK_BTC_TYPE,
                R.string.btc_xian_huo.toStr(),
                selectType1 == HK_BTC_TYPE
            ),
            BaseSelectListPopBean(
                HK_ETH_TYPE,
                R.string.eth_xian_huo.toStr(),
                selectType1 == HK_ETH_TYPE
            )
        )
    }

    fun parseBrokerListData(rankListData : ArrayList<RDSRankCustomStatBrokerTradeResponse.Stext.ItemData>) : ArrayList<IBaseTableViewItemEntity> {
        return rankListData.map {rankListDataitem->

            val textColor_stractTitle = getNightOrDayTextColor()
            // Broker rows have no code fields. Only the name and three cells are filled, and the
            // share gets a "%" suffix.
            CryptoETFFutureListData(
                null,
                rankListDataitem.jjsmc.toNotNullText(false),
                null,
                null,
                arrayListOf(
                    CryptoETFFutureListItemData(rankListDataitem.cje.toFormatBigNumKeepTwo(), textColor_stractTitle),
                    CryptoETFFutureListItemData(rankListDataitem.cjl.toFormatBigNumKeepTwo(), textColor_stractTitle),
                    CryptoETFFutureListItemData(rankListDataitem.cjezb.formatKeepTwoDecimal("%"), textColor_stractTitle)
                )
            )
        }.toCollection(ArrayList())
    }

    /** 请求后台涨跌榜单数据 */
    fun requestRiseFallListData(sortField: Int, sortType: Int, tradeDate: String = "") {
        scopeNetLife {
            try{
                // With a trade date, the cloud list is shown directly. Without one, the rows are
                // re-priced by the quote request and sorted on the client.
                if(tradeDate.isNotEmpty()) {
                    val rankListData = CryptoETFCloudApi.requestUSChangeRankAPI(sortField, sortType, tradeDate).await()
                    usChangeRankListData.postValue(parseRiseFallListData(rankListData.data.list))
                }else{
                    val rankListData = CryptoETFCloudApi.requestUSChangeRankAPI(sortField, sortType, tradeDate).await()
                    // An empty cloud list gives an empty join string, which is still sent to the
                    // quote request.
                    val join = rankListData?.data?.list?.joinToString(",") { it.eftCode }
                    // This call is callback-based. Its failures reach onFailure there rather than
                    // the catch below.
                    requestRankCustomStatBrokerTradeData(sortField, sortType, rankListData.data.list, join.orEmpty())
                }
            }catch (e : Exception){usChangeRankListData.postValue(null)}
        }
    }

    fun requestRankCustomStatBrokerTradeData(type: Int, sortId: Int, asc: Int, start: Int, count: Int) {
        RDSRequestUtils.getInstance()
            .requestRankCustomStatBrokerTrade(type, sortId, asc, start, count, AppHelper.getUUID(), object : BaseRDSCallBack<RDSRankCustomStatBrokerTradeResponse>() {
                override fun onSuccess(t: RDSRankCustomStatBrokerTradeResponse?) {
                    // start 0 tells changeBrokerListData to clear the earlier pages. The new page
                    // is stored before brokerListData is posted.
                    t?.stext?.data?.list?.let{
                        changeBrokerListData(start == 0, parseBrokerListData(it))
                    }
                    // The response text is posted even when its list is null, so observers must
                    // handle an empty result.
                    brokerListData.postValue(t?.stext)
                }
                override fun onFailure(failure: String?) {
                    brokerListData.postValue(null)
                }
            })
    }

}
