package com.solvanix.crypto.core.api

import com.evdevan.comm.db.bean.CryptoBean
import com.evdevan.comm.utils.system.AppHelper
import com.solvanix.crypto.core.base.BaseCryptoBeanSymbols
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.model.CryptoBaseInfo
import com.solvanix.crypto.core.protocol.BaseCDSRequestProtocol
import com.solvanix.crypto.core.request.RequestCDSSymbols
import com.solvanix.crypto.core.socket.CDSSocketClientManager
import unnamed.CryptoBeanMapper
import unnamed.ResponseCallback

/** The symbol cache of the exchanges: loaded from the CDS server, kept in greenDAO. */
object CryptoApi {

    /** Trading steps of a symbol of the current exchange; null when it is not cached. */
    fun getCryptoInfo(cryName: String): CryptoBaseInfo? =
        CryptoBeanMapper.getBaseInfo(cryName, CDSConstant.CDS_Current_Server_Type)

    /** The cached symbols of the current exchange. */
    @Suppress("UNCHECKED_CAST")
    fun getDBCryptoBeans(): List<CryptoBean> = when (CDSConstant.CDS_Current_Server_Type) {
        CDSConstant.CDS_Server_Binance -> CryptoBeanMapper.loadBianceBeans()
        CDSConstant.CDS_Server_HashKey -> CryptoBeanMapper.loadHashKeyBeans()
        else -> CryptoBeanMapper.loadOslBeans()
    } as List<CryptoBean>

    @Suppress("UNCHECKED_CAST")
    fun getDBCryptoBeansOSL(): List<CryptoBean> = CryptoBeanMapper.loadOslBeans() as List<CryptoBean>

    /**
     * Loads the symbols of one exchange from the CDS server into the cache (which posts
     * CDSSymbolsSaveSuccessEvent); onFinish tells whether it worked.
     */
    fun requestSymbols(serverType: Int, onFinish: (Boolean) -> Unit) {
        val request = BaseCDSRequestProtocol(
            RequestCDSSymbols(CDSConstant.CDS_REQUEST_TYPE_SYMBOLS, serverType.toString(), AppHelper.getUUID()),
            serverType
        )
        CDSSocketClientManager.connect({ manager ->
            manager.sendRequest(request, object : ResponseCallback<BaseCryptoBeanSymbols>() {
                override fun onSuccess(t: BaseCryptoBeanSymbols) {
                    val pairs = t.stext?.data?.symbols?.currencyStatic?.currencyPairs
                    if (pairs == null) {
                        onFinish(false)
                        return
                    }
                    CryptoBeanMapper.saveCryptoBeans(pairs, serverType)
                    CryptoBeanMapper.loadCryptoInfoMaps()
                    onFinish(true)
                }

                override fun onFailure(failure: String?) {
                    onFinish(false)
                }
            })
        }, fail = { onFinish(false) })
    }
}
