package com.solvanix.crypto.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.evdevan.comm.service.base.BaseService
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.model.CryptoFieldApiResponse
import com.solvanix.crypto.core.model.CryptoFields
import com.solvanix.crypto.core.model.MarketCryptoReport
import com.solvanix.crypto.core.reponse.CryptoMarketFieldsResponse
import com.solvanix.crypto.core.socket.CDSRequestUtils
import com.solvanix.crypto.core.socket.CDSSocketClientManager
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import kotlinx.coroutines.Job
import unnamed.ResponseCallback

/**
 * The quote block of the crypto detail page: the coin's market fields from the CDS server of the
 * current exchange, read once and then moved by the pushes of its fields, and its circulating
 * supply from the cloud server.
 */
class CryptoReportViewModel : BaseViewModel() {

    val reportData = MutableLiveData<MarketCryptoReport>()

    val liutongLiangData = MutableLiveData<CryptoFieldApiResponse.Data.Row>()

    private val fields = arrayListOf(
        CryptoFields.anpanPrice.type, CryptoFields.zde.type, CryptoFields.zdf.type,
        CryptoFields.cjl.type, CryptoFields.cje.type
    )

    /** The fields' subscription; cancelled before a new one. */
    private var job: Job? = null

    /** The quote of code (without its "T" prefix); nothing is posted when the request fails. */
    fun requestReport(code: String) {
        val request = CDSRequestUtils.marketCDSRequestProtocol(
            arrayListOf(code), fields, CDSConstant.CDS_Current_Server_Type
        )
        CDSSocketClientManager.connect({ manager ->
            manager.sendRequest(request, object : ResponseCallback<CryptoMarketFieldsResponse>() {
                override fun onSuccess(t: CryptoMarketFieldsResponse) {
                    val item = t.stext.data.list.firstOrNull { it.stockCode == code } ?: return
                    reportData.postValue(
                        MarketCryptoReport(
                            price = item.anpanPrice, zde = item.zde, zdf = item.zdf,
                            hight = item.heightPrice, low = item.lowPrice, cjl = item.cjl, cje = item.cje
                        )
                    )
                }
            })
        })
    }

    /**
     * Subscribes the fields of code (without its "T" prefix) until owner is destroyed: each push
     * posts the quote with the fields it carries, the others as they were.
     */
    fun subscribeReport(owner: LifecycleOwner, code: String) {
        val protocol = CDSRequestUtils.getPushProtocol(
            CDSConstant.CDS_SubscribeType_Subscribe, arrayListOf(code), fields, CDSConstant.CDS_Current_Server_Type
        )
        CDSSocketClientManager.connect({ manager ->
            job?.cancel()
            job = manager.subscribeMultiCodes(owner, protocol) { push ->
                val item = push.stext?.list?.firstOrNull { it.code == code }?.fields ?: return@subscribeMultiCodes
                val last = reportData.value ?: MarketCryptoReport()
                reportData.postValue(
                    MarketCryptoReport(
                        price = item["anpanPrice"] ?: last.price, zde = item["zde"] ?: last.zde, zdf = item["zdf"] ?: last.zdf,
                        hight = item["heightPrice"] ?: last.hight, low = item["lowPrice"] ?: last.low,
                        cjl = item["cjl"] ?: last.cjl, cje = item["cje"] ?: last.cje
                    )
                )
            }
        })
    }

    /** The circulating supply of the traded currency (e.g. BTC); nothing is posted when it is unknown. */
    fun getLiutongLiang(tradedCcy: String?) {
        if (tradedCcy.isNullOrEmpty()) return
        scopeNetLife {
            val response = Post<CryptoFieldApiResponse>(
                BaseService.mServerM.getCouldApiServer() + "/currencyfund/cryptocurrency/fields"
            ) {
                json("symbol" to tradedCcy)
            }.await()
            response.data?.list?.firstOrNull { it.symbol == tradedCcy }?.let { liutongLiangData.postValue(it) }
        }
    }
}
