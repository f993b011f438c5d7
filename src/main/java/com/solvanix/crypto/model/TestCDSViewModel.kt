package com.solvanix.crypto.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evdevan.comm.db.bean.CryptoBean
import com.evdevan.comm.utils.system.AppHelper
import com.solvanix.crypto.core.api.CryptoApi
import com.solvanix.crypto.core.base.BaseCDSPushBean
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.model.CryptoFields
import com.solvanix.crypto.core.protocol.BaseCDSPushProtocol
import com.solvanix.crypto.core.reponse.CryptoPriceBean
import com.solvanix.crypto.core.socket.CDSRequestUtils
import com.solvanix.crypto.core.socket.CDSSocketClientManager
import unnamed.ResponseCallback

/**
 * The CDS test screen's calls: the quotes of two symbols, subscribing and unsubscribing their
 * pushes, and the symbol cache of the current exchange.
 */
class TestCDSViewModel : ViewModel() {

    private val codes: ArrayList<String>
        get() = if (CDSConstant.CDS_Current_Server_Type == CDSConstant.CDS_Server_Binance)
            arrayListOf("BTCUSDT", "ETHUSDT") else arrayListOf("BTCUSD", "ETHUSD")

    /** Name and price of each symbol asked for by requestHQ. */
    val etfConnectListData_2 = MutableLiveData<MutableList<CryptoPriceBean.Info>>()

    /** The cached symbols after requestLocalDBList. */
    val dbList = MutableLiveData<List<CryptoBean>>()

    /** The latest pushed price per symbol, from the subscriptions. */
    val pushData = MutableLiveData<Map<String, Double>>()

    fun requestHQ() {
        val request = CDSRequestUtils.marketCDSRequestProtocol(
            codes, arrayListOf(CryptoFields.stockName.type, CryptoFields.anpanPrice.type),
            CDSConstant.CDS_Current_Server_Type
        )
        CDSSocketClientManager.connect({ manager ->
            manager.sendRequest(request, object : ResponseCallback<CryptoPriceBean>() {
                override fun onSuccess(t: CryptoPriceBean) {
                    etfConnectListData_2.postValue(t.stext?.data?.list)
                }
            })
        })
    }

    /** type 1 subscribes, 2 unsubscribes the first symbol. */
    fun subscribe(type: Int) = push(type, arrayListOf(codes[0]))

    /** type 1 subscribes, 2 unsubscribes the second symbol. */
    fun subscribe1(type: Int) = push(type, arrayListOf(codes[1]))

    /** type 1 subscribes, 2 unsubscribes both symbols. */
    fun subscribe2(type: Int) = push(type, codes)

    private fun push(type: Int, stocks: ArrayList<String>) {
        val bean = BaseCDSPushBean(AppHelper.getUUID(), CDSRequestUtils.getAppendStrings(stocks), type, trades = 1)
        val protocol = BaseCDSPushProtocol(bean, CDSConstant.CDS_Current_Server_Type)
        CDSSocketClientManager.connect({ manager ->
            manager.push(protocol) { response ->
                val prices = HashMap(pushData.value ?: emptyMap())
                response.stext?.list?.forEach { item ->
                    item.trades?.lastOrNull()?.let { prices[item.code ?: ""] = it.p }
                }
                pushData.postValue(prices)
            }
        })
    }

    fun requestLocalDBList() {
        CryptoApi.requestSymbols(CDSConstant.CDS_Current_Server_Type) {
            dbList.postValue(CryptoApi.getDBCryptoBeans())
        }
    }
}
