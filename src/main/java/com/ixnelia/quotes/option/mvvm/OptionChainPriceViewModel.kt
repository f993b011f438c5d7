/*
 * Fetches quote data for one code and US market status through RDSRequestUtils callbacks, launched
 * on the IO dispatcher, and exposes the results as LiveData. Price rows are folded into one
 * ItemReport with a computed change and change percent. Status text is stored through StockUtil
 * and emitted once per update through a SingleLiveEvent. The two requests are independent and may
 * be called in any order. Results are published with postValue, which any thread may call.
 */
package com.ixnelia.quotes.option.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdevan.comm.base.SingleLiveEvent
import com.evdevan.comm.service.reportService.stockdata.ItemReport
import com.evdevan.comm.utils.JNumber
import com.evdevan.comm.utils.StockUtil
import com.evdevan.comm.utils.StringHelper
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.response.BaseRDSResponse
import com.velverio.market.service.stockSocket.response.RDSStockPriceResponse
import com.velverio.market.service.stockSocket.response.ResponseUSMarketOpenStatus
import com.ixnelia.option.core.type.ODSFieldsType
import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OptionChainPriceViewModel : BaseViewModel() {

    private val optionTopPriceDataLiveData by lazy { createOptionTopPriceData() }
    private fun createOptionTopPriceData() = MutableLiveData<ItemReport>()
    val optionTopPriceData: LiveData<ItemReport>
        get() = optionTopPriceDataLiveData


    val fields = listOf(
        ODSFieldsType.STOCK_CODE.type,
        ODSFieldsType.STOCK_NAME.type,
        ODSFieldsType.STOCK_TYPE.type,

        ODSFieldsType.NOMINAL.type,
        ODSFieldsType.PREVCLOSE.type,
        ODSFieldsType.CHGPER.type,
        ODSFieldsType.CHG.type,

        ODSFieldsType.QUOTE_DATE.type,
        ODSFieldsType.QUOTE_TIME.type,
        ODSFieldsType.MARKET_STATE.type
    )

    /**
     * Receives the hqzt status text, or an empty string when the response has no usable status.
     */
    val usStateLiveData = SingleLiveEvent<String>()


    fun requestOptionTopPriceData(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // One ItemReport is created per request and captured by the callback, so every row of
            // that response writes into the same object.
            val data = ItemReport()
            RDSRequestUtils.getInstance().requestMultiPrices(code) { response ->
                handlePriceResponse(data, response)
            }
        }
    }

    /**
     * Expects an RDSStockPriceResponse; the unchecked cast throws for any other response type.
     */
    private fun handlePriceResponse(data: ItemReport, response: BaseRDSResponse) {
        val resp = response as RDSStockPriceResponse
        val arrayBeans = resp.stext.dataArr

        if (arrayBeans != null && arrayBeans.size > 0) {

            var nominal: String //现价
            var prevClose: String //昨收
            var chg: String  //涨跌额
            var chgPer: String //涨跌幅

            // 遍历
            for (i in 0 until arrayBeans.size) {
                // 实时
                val dataArr = arrayBeans[i]
                // Each row overwrites the same ItemReport fields, so with several rows the posted
                // report carries the last row's values.
                val code = dataArr.market + dataArr.code
                nominal = dataArr.price
                prevClose = dataArr.close
                data.m_nominal = JNumber.getFloat(nominal)

                // Change is price minus previous close, and percent is change divided by close
                // times 100; e.g. price 10.5 and close 10 give chg 0.5 and chgPer 5.
                chg = StringHelper.sub(dataArr.price, "" + dataArr.close)
                chgPer =
                    StringHelper.multiply(StringHelper.divide(chg, dataArr.close, 8), "100")
                data.m_chgPer = JNumber.getFloat(chgPer)
                data.m_chg = JNumber.getFloat(chg)
                data.stockCode = code
                data.stockName = dataArr.name
                data.m_prevclose = JNumber.getFloat(prevClose)
            }

            // Posted once after the loop, so observers see only the finished report.
            optionTopPriceDataLiveData.postValue(data)

        } else {
            // A null or empty row array posts null, letting observers clear the top price display.
            optionTopPriceDataLiveData.postValue(null)
        }
    }

    fun requestUSStatusByRds(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            RDSRequestUtils.getInstance().requestUSTradeStatusDataByRDSCallBack(code) { response ->
                handleUSStatusResponse(response)
            }
        }
    }

    /**
     * Only the first list entry is read; a missing stext, data or list, or an empty list, emits an
     * empty string.
     */
    private fun handleUSStatusResponse(response: BaseRDSResponse) {
        val responseUSMarketOpenStatus = response as ResponseUSMarketOpenStatus
        if (responseUSMarketOpenStatus.stext != null
            && responseUSMarketOpenStatus.stext.data != null
            && responseUSMarketOpenStatus.stext.data.list != null
            && responseUSMarketOpenStatus.stext.data.list.isNotEmpty()) {
            val hqzt = (responseUSMarketOpenStatus.stext.data.list[0] as ResponseUSMarketOpenStatus.StextBean.DataBean.ListBean).hqzt
            val code = (responseUSMarketOpenStatus.stext.data.list[0] as ResponseUSMarketOpenStatus.StextBean.DataBean.ListBean).code
            if (!TextUtils.isEmpty(hqzt)) {
                // The status is stored in StockUtil only when it is non-empty, so an empty reply
                // leaves the stored status unchanged.
                StockUtil.setUSMarketStatus(hqzt)
                usStateLiveData.postValue(hqzt)
            } else {
                usStateLiveData.postValue("")
            }
        } else {
            usStateLiveData.postValue("")
        }
    }

}
