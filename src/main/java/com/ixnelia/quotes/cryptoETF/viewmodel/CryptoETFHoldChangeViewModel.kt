/*
 * Loads and shapes crypto ETF holding-change data for a sortable table screen, and supplies its
 * column headers and its day-span and ETF-type filter options. Both request methods POST JSON to
 * the cloud API server and then route the result by isList. When isList is true, the response goes
 * through handlerPositionChangeDataList, which formats each ETF into four cells and posts to
 * positionChangeDataList. When it is false, the raw response is posted to positionChangeData_2. A
 * failed request posts null down the same route, so observers of both LiveData must accept null.
 */
package com.ixnelia.quotes.cryptoETF.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Post
import com.evdevan.comm.service.base.BaseService
import com.evdevan.comm.utils.AccountUtils
import com.velverio.market.module.bean.BaseSelectListPopBean
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.velverio.market.util.dp
import com.velverio.market.util.toDoubleOrDefault
import com.velverio.market.util.toStr
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.ixnelia.quotes.R
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFPositionChange
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFPositionChangeData
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFPositionChangeEntity
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFPositionChangeItemEntity
import com.ixnelia.quotes.option.view.formatTwoDecimalToString
import com.ixnelia.quotes.option.view.getPriceToHZLDOrLZHDColor
import com.ixnelia.quotes.option.view.optioinFormatNumber
import com.ixnelia.quotes.quotes.bean.ShZPStockHeaderTitleEntity
import kotlinx.coroutines.launch

class CryptoETFHoldChangeViewModel: BaseViewModel(){

    /**
     * Holds the raw response, written only when a request runs with isList false, and read through
     * positionChangeData_2.
     */
    private val positionChangeData: MutableLiveData<CryptoETFPositionChange> by lazy { MutableLiveData<CryptoETFPositionChange>() }
    /**
     * Holds the formatted table model, written only by handlerPositionChangeDataList, where null
     * means no response or no data block.
     */
    private val positionChangeDataListBean: MutableLiveData<CryptoETFPositionChangeData> by lazy {
        MutableLiveData<CryptoETFPositionChangeData>()
    }

    val positionChangeDataList: LiveData<CryptoETFPositionChangeData> get() = positionChangeDataListBean

    /**
     * 获取持仓变化表头
     */
    val riseAndFallListTopTitle: ArrayList<IBaseTableViewHeaderItemEntity>
        get() {
            // Joins the jingmaimaie label with the us_dollar label in parentheses to form the
            // first column title.
            val jingmaimiaemeiyuan =
                toStr(R.string.jingmaimaie) + "(" + toStr(R.string.us_dollar) + ")"
            // Header order and widths (120, 90, 120, 90 dp) mirror the four cells that
            // handlerPositionChangeDataList adds per row, so a column change must be made in both
            // places.
            return arrayListOf(
                ShZPStockHeaderTitleEntity(jingmaimiaemeiyuan, true, true, 0, index = 1, itemWidth = 120.dp.toInt(), headerPadding = 11f),
                ShZPStockHeaderTitleEntity(toStr(R.string.bian_dong), true, false, -1, index = 2, itemWidth = 90.dp.toInt(), headerPadding = 11f),
                ShZPStockHeaderTitleEntity(toStr(R.string.chicangjinemeiyuan), true,false, -1, index = 3, itemWidth = 120.dp.toInt(), headerPadding = 11f),
                ShZPStockHeaderTitleEntity(toStr(R.string.zhi_jin_zhang_fu), true, false, -1, index = 4, itemWidth = 90.dp.toInt(), headerPadding = 11f),
            )
        }

       /**
        * Builds the day-span choices 1, 5, 10, 20 and 60, flagging the one whose id equals
        * selectTypeId; an id outside these leaves every option unselected.
        */
       fun getSelectDate(selectTypeId: Int): ArrayList<BaseSelectListPopBean> {

        return arrayListOf(
            BaseSelectListPopBean(1, toStr(R.string.jin1ri), (selectTypeId==1)),
            BaseSelectListPopBean(5, toStr(R.string.jin5ri), (selectTypeId==5)),
            BaseSelectListPopBean(10, toStr(R.string.jin10ri), (selectTypeId==10)),
            BaseSelectListPopBean(20, toStr(R.string.jin20ri), (selectTypeId==20)),
            BaseSelectListPopBean(60, toStr(R.string.jin60ri), (selectTypeId==60)),
        )
    }

     /**
      * Builds the ETF-type choices with ids 0, 1 and 2, marking the entry equal to selectTypeId as
      * selected, the same way getSelectDate does.
      */
     fun getSelectETFTypeData(selectTypeId: Int): ArrayList<BaseSelectListPopBean> {

        return arrayListOf(
            BaseSelectListPopBean(0, toStr(R.string.suoyou), (selectTypeId==0)),
            BaseSelectListPopBean(1, toStr(R.string.btc_xian_huo), (selectTypeId==1)),
            BaseSelectListPopBean(2, toStr(R.string.eth_xian_huo), (selectTypeId==2)),
        )
    }

    /**
     * Converts a response into table rows on viewModelScope and publishes them with postValue; a
     * response with data but a null or empty list still posts a bean carrying only updateDate.
     */
    fun handlerPositionChangeDataList(context: Context,riseAndFallData: CryptoETFPositionChange?) {
        viewModelScope.launch {
            if (riseAndFallData != null) {
                if (riseAndFallData.data != null) {
                    val historyTitleBean = CryptoETFPositionChangeData(
                        riseAndFallData.data.updateDate
                    )
                    val listData = riseAndFallData.data.list
                    if (listData != null && listData.isNotEmpty()) {
                        val historyItemBeanList = ArrayList<IBaseTableViewItemEntity>()
                        riseAndFallData.data.list?.forEach {
                            val rowDataList = ArrayList<CryptoETFPositionChangeItemEntity>()
                            // A null or unparsable amount becomes 0.0, so it gets no plus sign;
                            // for example "1500" parses to 1500.0 and is shown with a leading "+".
                            val netBuySellValue = toDoubleOrDefault(it.netBuySellValue, 0.0)
                            var tempString = ""
                            if (netBuySellValue > 0) {
                                tempString = "+"
                            }
                            // The colour below is chosen from the raw string and the account's
                            // HZLD setting, not from this parsed double.
                            var riseAndFallStr = netBuySellValue.optioinFormatNumber("--", true)
                            //买卖⾦额
                            rowDataList.add(
                                CryptoETFPositionChangeItemEntity(
                                    optionValue = tempString + riseAndFallStr,
                                    itemWidth = 120.dp.toInt(),
                                    optionColor = context.getPriceToHZLDOrLZHDColor(it.netBuySellValue, AccountUtils.getHZLD(context))
                                )
                            )

                            // Change percent is rendered with a "--" placeholder and a "%" suffix,
                            // and is coloured by the same rule as the amount.
                            riseAndFallStr = it.changePercent.formatTwoDecimalToString(
                                "--", "%", true, 0, false
                            )

                            //持仓变化
                            rowDataList.add(
                                CryptoETFPositionChangeItemEntity(
                                    optionValue = riseAndFallStr,
                                    itemWidth = 90.dp.toInt(),
                                    optionColor = context.getPriceToHZLDOrLZHDColor(it.changePercent, AccountUtils.getHZLD(context))
                                )
                            )

                            // A null value skips parsing and hands null to the formatter, which
                            // has "--" as its fallback; this market-value cell gets no colour.
                            riseAndFallStr = it.value?.let { value -> toDoubleOrDefault(value, 0.0) }.optioinFormatNumber("--")
                            //持仓市值
                            rowDataList.add(
                                CryptoETFPositionChangeItemEntity(
                                    optionValue = riseAndFallStr,
                                    itemWidth = 120.dp.toInt(),
                                )
                            )

                            // The chgper cell uses the same formatting and colouring rule as the
                            // change-percent cell.
                            riseAndFallStr =  it.chgper.formatTwoDecimalToString(
                                "--", "%", true, 0, false
                            )

                            //持仓收益率
                            rowDataList.add(
                                CryptoETFPositionChangeItemEntity(
                                    optionValue = riseAndFallStr,
                                    itemWidth = 90.dp.toInt(),
                                    optionColor = context.getPriceToHZLDOrLZHDColor(it.chgper, AccountUtils.getHZLD(context))
                                )
                            )

                            // Each row is keyed by the ETF name and code, and its cells follow the
                            // header order.
                            historyItemBeanList.add(CryptoETFPositionChangeEntity(it.etfName,it.etfcode, rowDataList))
                        }
                        // The list is attached only after every item is converted, so observers
                        // never see a partly filled table.
                        historyTitleBean.list = historyItemBeanList
                        positionChangeDataListBean.postValue(historyTitleBean)
                    } else
                        positionChangeDataListBean.postValue(historyTitleBean)
                } else {
                    // A response without a data block is published as null, the same as a missing
                    // response.
                    positionChangeDataListBean.postValue(null)
                }
            } else {
                positionChangeDataListBean.postValue(null)
            }
        }
    }

    /**
     * Queries the positionChange2 endpoint by currency, market and span without sort fields;
     * isList has a default but precedes required parameters, so callers skipping it must pass the
     * rest by name.
     */
    fun requestHoldChangeData(
        context: Context,
        isList:Boolean = false,
        currencyType:Int,
        marketType:Int,
        span: Int,
    ) {
        scopeNetLife {
            try {
                // await suspends until the response body is parsed into CryptoETFPositionChange.
                val data = Post<CryptoETFPositionChange>(BaseService.mServerM.getCouldApiServer() + "/currencyfund/cryptocurrency/positionChange2") {
                    json(
                        "currencyType" to currencyType,
                        "marketType" to marketType,
                        "span" to span,
                    )
                }.await()
                // isList picks the consumer: true feeds the table builder, false stores the raw
                // object.
                when(isList){
                    true->{
                        handlerPositionChangeDataList(context,data)
                    }
                    false->{
                        positionChangeData.postValue(data)
                    }
                }

            }catch (e: Exception){
                e.toString()
                // Any exception is routed like a success with a null payload, so the table or raw
                // LiveData is cleared rather than left stale.
                when(isList){
                    true->{
                        handlerPositionChangeDataList(context,null)
                    }
                    false->{
                        positionChangeData.postValue(null)
                    }
                }
            }
        }
    }


      /**
       * Sorted variant: it calls the positionChange endpoint, adds sortField and sortType, always
       * sends differ as 1, and routes results and failures as requestHoldChangeData does.
       */
      fun requestHoldChangeDataList(
         context: Context,
         isList:Boolean = false,
         currencyType:Int,
         marketType:Int,
         sortField:Int,
         sortType:Int,
         span: Int
        ) {
        scopeNetLife {
            try {
                val data = Post<CryptoETFPositionChange>(BaseService.mServerM.getCouldApiServer() + "/currencyfund/cryptocurrency/positionChange") {
                    json(
                        "currencyType" to currencyType,
                        "marketType" to marketType,
                        "sortField" to sortField,
                        "sortType" to sortType,
                        "span" to span,
                        "differ" to 1,
                    )
                }.await()
                // The routing here matches requestHoldChangeData, so both endpoints feed the same
                // two LiveData holders.
                when(isList){
                    true->{
                        handlerPositionChangeDataList(context,data)
                    }
                    false->{
                        positionChangeData.postValue(data)
                    }
                }
            }catch (e: Exception){
                e.toString()
                when(isList){
                    true->{
                        handlerPositionChangeDataList(context,null)
                    }
                    false->{
                        positionChangeData.postValue(null)
                    }
                }
            }
        }
    }

    /**
     * Read-only view of the raw response, which holds null after a failed non-list request.
     */
    val positionChangeData_2: LiveData<CryptoETFPositionChange>
        get() = positionChangeData
}
