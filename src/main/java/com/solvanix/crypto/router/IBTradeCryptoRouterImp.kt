/*
 * Turns IBTradeCryptoRouter calls into CDS requests. One-off field queries go through sendRequest,
 * price pushes go through push or through subscribeMultiCodes with a lifecycle owner, and
 * order-book pushes are tracked in a per-code map of Books entries. Every field query and price
 * subscription asks for all CryptoFields types. registerBooksData and selectBooksDataPriceChange
 * cancel or replace an entry's job, and subscribeBooks stores the entry and its new job. A failed
 * connection reaches the callback as error code -1.
 */
package com.solvanix.crypto.router

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evdevan.comm.listener.CallBack
import com.evdevan.comm.moduleconfig.IBTradeCryptoRouter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.model.CryptoFields
import com.solvanix.crypto.core.model.CryptoItemReport
import com.solvanix.crypto.core.route.startCryptoMarketDetailActivity
import com.solvanix.crypto.core.socket.CDSRequestUtils
import com.solvanix.crypto.core.socket.CDSSocketClientManager
import kotlinx.coroutines.Job
import unnamed.ResponseCallback

/**
 * 交易等模块取加密货币行情的入口(/cryptomodule/trade_crypto): 经 CDS 连接查询字段、订阅价格与盘口、打开详情页。
 * 结果以 CDS 应答或推送的 JSON 交给 callBack; brokerCode 只标明发起查询的券商, CDS 请求不带它
 */
class IBTradeCryptoRouterImp : IBTradeCryptoRouter {

    private val gson = Gson()
    /**
     * The list of every field type is built once and shared by all requests.
     */
    private val allFields = CryptoFields.entries.mapTo(ArrayList()) { it.type }

    /** 各代码的盘口订阅: 服务器类型、回调与当前订阅 */
    private class Books(val owner: LifecycleOwner, val serverType: Int, val callBack: CallBack<String>, var job: Job? = null)

    /**
     * There is at most one order-book entry per code. A new registration for a code cancels the
     * one before it.
     */
    private val books = HashMap<String, Books>()

    override fun init(context: Context?) {
    }

    override fun queryCryptoFieldsData(brokerCode: String, stockCodes_jyb: ArrayList<String>, callBack: CallBack<String>) =
        queryCryptoFieldsData(CDSConstant.CDS_Current_Server_Type, brokerCode, stockCodes_jyb, callBack)

    override fun queryCryptoFieldsData(mCDSServerType: Int, brokerCode: String, stockCodes_jyb: ArrayList<String>, callBack: CallBack<String>) {
        val request = CDSRequestUtils.marketCDSRequestProtocol(stockCodes_jyb, allFields, mCDSServerType)
        CDSSocketClientManager.connect({ manager ->
            manager.sendRequest(request, object : ResponseCallback<JsonObject>() {
                override fun onSuccess(t: JsonObject) {
                    val stext = t.getAsJsonObject("stext")
                    // A missing stext or result counts as -1, so only an explicit 0 is reported as
                    // success. For example, result 3 gives onError("3", msg).
                    val result = stext?.get("result")?.asInt ?: -1
                    if (result == 0) callBack.onSuccess(t.toString()) else callBack.onError(result.toString(), stext?.get("msg")?.asString)
                }

                override fun onFailure(failure: String?) = callBack.onError("-1", failure)
            })
        }, fail = { callBack.onError("-1", "CDS not connected") })
    }

    override fun queryCryptoSymbolsData(brokerCode: String, stockCodes_jyb: ArrayList<String>, subType: Int, callBack: CallBack<String>) =
        registerCDSPrice(CDSConstant.CDS_Current_Server_Type, stockCodes_jyb, subType, callBack)

    /**
     * The parameters of this member differ, so the two-argument call resolves to the imported
     * top-level function instead of calling itself. The code gets the T prefix and no price.
     */
    override fun startCryptoMarketDetailActivity(code: String, name: String, mCDSServerType: Int) =
        startCryptoMarketDetailActivity(CryptoItemReport("T$code", name, null), mCDSServerType)

    override fun getCDSCurrentServerTypeIsOSL(): Boolean = CDSConstant.CDS_Current_Server_Type == CDSConstant.CDS_Server_OSL

    /** subType 1 订阅、2 退订代码的价格推送 */
    override fun registerCDSPrice(mCDSServerType: Int, mRegisterCodesCDS: ArrayList<String>, subType: Int, callBack: CallBack<String>) {
        val protocol = CDSRequestUtils.getPushProtocol(subType, mRegisterCodesCDS, allFields, mCDSServerType)
        // This push is not given a lifecycle owner, unlike registerCDSPrice2, which passes
        // lifecycleOwner to subscribeMultiCodes.
        CDSSocketClientManager.connect({ it.push(protocol) { push -> callBack.onSuccess(gson.toJson(push)) } },
            fail = { callBack.onError("-1", "CDS not connected") })
    }

    override fun registerCDSPrice2(mCDSServerType: Int, mRegisterCodesCDS: ArrayList<String>, lifecycleOwner: LifecycleOwner, subType: Int, callBack: CallBack<String>) {
        val protocol = CDSRequestUtils.getPushProtocol(subType, mRegisterCodesCDS, allFields, mCDSServerType)
        CDSSocketClientManager.connect({ it.subscribeMultiCodes(lifecycleOwner, protocol) { push -> callBack.onSuccess(gson.toJson(push)) } },
            fail = { callBack.onError("-1", "CDS not connected") })
    }

    /** 订阅一个代码的盘口(subType 2 退订), 页面销毁时退订 */
    override fun registerBooksData(context: FragmentActivity, mRegisterCodesCDS: String, subType: Int, callBack: CallBack<String>, cdsServerType: Int) {
        // Any earlier entry for the code is cancelled first. As a result, any subType other than
        // subscribe simply leaves the code unsubscribed.
        books.remove(mRegisterCodesCDS)?.job?.cancel()
        if (subType == CDSConstant.CDS_SubscribeType_Subscribe) {
            val entry = Books(context, cdsServerType, callBack)
            // The subscription starts at a depth of 1, and selectBooksDataPriceChange can later
            // resubscribe with another depth.
            subscribeBooks(mRegisterCodesCDS, entry, 1)
            context.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // The identity check stops a page's destroy from cancelling a newer entry that
                    // a later call registered for the same code.
                    if (books[mRegisterCodesCDS] === entry) books.remove(mRegisterCodesCDS)?.job?.cancel()
                }
            })
        }
    }

    /** 盘口改按 totalSize 档重新订阅(CDS 的订阅不带价格步长 tickSize) */
    override fun selectBooksDataPriceChange(context: FragmentActivity, mRegisterCodesCDS: String, tickSize: String, totalSize: Int) {
        // Nothing happens for a code that has no active entry.
        val current = books[mRegisterCodesCDS] ?: return
        current.job?.cancel()
        // The entry is reused, so its owner, server type and callback stay the same and only the
        // depth changes. For example, totalSize 20 resubscribes with books = 20.
        subscribeBooks(mRegisterCodesCDS, current, totalSize)
    }

    private fun subscribeBooks(code: String, entry: Books, depth: Int) {
        // The entry is stored before connecting, so later calls for this code find it at once.
        books[code] = entry
        val protocol = CDSRequestUtils.getPushBooksProtocol(CDSConstant.CDS_SubscribeType_Subscribe, arrayListOf(code), books = depth, mCDSServerType = entry.serverType)
        CDSSocketClientManager.connect({ manager ->
            entry.job = manager.subscribeMultiCodes(entry.owner, protocol) { push -> entry.callBack.onSuccess(gson.toJson(push)) }
        }, fail = { entry.callBack.onError("-1", "CDS not connected") })
    }
}
