package com.solvanix.crypto.viewmodel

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
import unnamed.ResponseCallback

/**
 * The quote block of the crypto detail page: the coin's market fields from the CDS server of the
 * current exchange, and its circulating supply from the cloud server.
 */
class CryptoReportViewModel : BaseViewModel() {

    val reportData = MutableLiveData<MarketCryptoReport>()

    val liutongLiangData = MutableLiveData<CryptoFieldApiResponse.Data.Row>()

    /** The quote of code (without its "T" prefix); nothing is posted when the request fails. */
    fun requestReport(code: String) {
        val fields = arrayListOf(
            CryptoFields.anpanPrice.type, CryptoFields.zde.type, CryptoFields.zdf.type,
            CryptoFields.cjl.type, CryptoFields.cje.type
        )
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
