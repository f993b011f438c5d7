/*
 * Streams the latest trades for one code over the CDS socket and keeps them as a newest-first list
 * behind a LiveData. getCryptoLatestTransactionList builds a subscribe protocol with
 * getPushBooksProtocol and connects through CDSSocketClientManager. Once bound,
 * subscribeTransactions starts a subscription tied to the lifecycle owner. Each pushed batch is
 * merged into a saved history keyed by trade id, and the result is posted for observers. Calling
 * the entry point again cancels the previous job and empties the history before resubscribing.
 */
package com.solvanix.crypto.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evdevan.comm.utils.system.AppHelper
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.velverio.market.util.getDp
import com.velverio.market.util.toStr
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.defaultBaseTableViewHeaderItemData
import com.velverio.market.view.tableview.defaultIBaseTableViewHeaderItemEntity
import com.solvanix.crypto.R
import com.solvanix.crypto.core.base.BaseCDSPushBean
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.model.CryptoFields
import com.solvanix.crypto.core.protocol.BaseCDSPushProtocol
import com.solvanix.crypto.core.reponse.CDSSubscribeItemResponse
import com.solvanix.crypto.core.socket.CDSRequestUtils
import com.solvanix.crypto.core.socket.CDSSocketClientManager
import com.solvanix.crypto.response.ResponseCryptoLatesTransaction

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class CryptoLatestTransactionViewModel : BaseViewModel() {
    private val _getCryptoLatestTransactionLiveData =
        MutableLiveData<ArrayList<ResponseCryptoLatesTransaction>>()
    /**
     * History of trades received since the last subscribe, newest at index 0; it is what
     * already-seen ids are checked against.
     */
    private val _cryptoLatestTransactionSaveData = arrayListOf<ResponseCryptoLatesTransaction>()
    /**
     * Header columns built once on first access: a 160 dp column with gravity 2 and a 102 dp
     * column, each titled from a string resource.
     */
    val topTitListData: ArrayList<IBaseTableViewHeaderItemEntity> by lazy { createTopTitleListData() }
    /**
     * Current subscription, cancelled before a new one starts so only one stream feeds the
     * history.
     */
    var job: Job? = null
    private val mutex = Mutex()

    companion object {
        private fun createTopTitleListData(): ArrayList<IBaseTableViewHeaderItemEntity> {
            return arrayListOf(
                defaultBaseTableViewHeaderItemData(
                    toStr(R.string.trade_jiage),
                    getDp(160),
                    gravity = 2
                ),
                defaultIBaseTableViewHeaderItemEntity(
                    toStr(R.string.trade_shuliang),
                    getDp(102)
                )
            )
        }
    }

    fun getCryptoLatestTransactionList(
        lifecycleOwner: LifecycleOwner,
        stockCode: String,
        subscribeType: Int = 1
    ) {
        val codeList: ArrayList<String> = arrayListOf(stockCode)
        arrayListOf(CryptoFields.zdf.type)
        // Passes a trades value of 100 for the single code; the bean still sends fields and books
        // as null.
        val pushBooksProtocol = getPushBooksProtocol(subscribeType, codeList, arrayListOf(), 100)
        CDSSocketClientManager.connect(
            bind = { clientManager ->
            subscribeTransactions(lifecycleOwner, pushBooksProtocol, clientManager)
            }
        )
    }

    //订阅交易相关
    private fun subscribeTransactions(
        owner: LifecycleOwner,
        protocol: BaseCDSPushProtocol,
        clientManager: CDSSocketClientManager
    ) {
        // Cancelling before clearing keeps trades for an earlier code out of the new history.
        job?.cancel()
        _cryptoLatestTransactionSaveData.clear()

        job = clientManager.subscribeMultiCodes(
            owner,
            protocol,
            onMeasage = { cdsResponseProtocol: CDSSubscribeItemResponse ->
                //First, save the transaction data
                cdsResponseProtocol.stext?.list?.get(0)?.trades?.run {
                    if (isNotEmpty()) {
                        var newTransactionList  = arrayListOf<ResponseCryptoLatesTransaction>()
                        this.forEach {
                            // A trade whose id is already saved is skipped; because the history
                            // grows inside this loop, an id repeated within one batch is skipped
                            // too.
                            if (_cryptoLatestTransactionSaveData.isEmpty() ||
                                !_cryptoLatestTransactionSaveData.any { transaction ->
                                    transaction.id == it.i
                                }
                            ) {
                                val newData = ResponseCryptoLatesTransaction(
                                    it.i,it.p,it.s,it.t,it.v)
                                // Both lists insert at index 0, so a batch A, B, C on an empty
                                // history gives [C, B, A] in each.
                                _cryptoLatestTransactionSaveData.add(0, newData)
                                newTransactionList.add(0, newData)
                            }
                        }
                        // With 50 new trades, the history is reset to the first 40 of the new list
                        // (the last 40 received), while all 50 are posted. With 40 or fewer, a
                        // copy of the whole history is posted, so observers never hold the mutable
                        // saved list.
                        if (newTransactionList.size >40){
                            _cryptoLatestTransactionSaveData.clear()
                            _cryptoLatestTransactionSaveData.addAll(newTransactionList.take(40))
                        }else{
                            newTransactionList = ArrayList(
                                _cryptoLatestTransactionSaveData
                            )
                        }

                        // postValue may be called off the main thread; observers receive the list
                        // later on the main thread, and of several quick posts only the last may
                        // arrive.
                        _getCryptoLatestTransactionLiveData.postValue(
                            newTransactionList
                        )
                    }
                }
            }
        )
    }

    /**
     * Uses a verify value from AppHelper.getUUID, the joined codes, and the given subscribe type
     * and trades, and targets CDS_Current_Server_Type; fields and books are sent as null whatever
     * is passed.
     */
    fun getPushBooksProtocol(
        subscribeType: Int,
        stocks: ArrayList<String>,
        fields: ArrayList<String>? = null,
        trades: Int? = null,
        books: Int? = null,
    ): BaseCDSPushProtocol {
        val mInfos: String = CDSRequestUtils.getAppendStrings(stocks)
        val mBean =
            BaseCDSPushBean(
                verify = AppHelper.getUUID(),
                code = mInfos,
                typeSubscribe = subscribeType,
                fields = null,
                trades = trades,
                books = null
            )
        return BaseCDSPushProtocol(bean = mBean, serverType = CDSConstant.CDS_Current_Server_Type)
    }

    val getCryptoLatestTransactionLiveData: LiveData<ArrayList<ResponseCryptoLatesTransaction>>
        get() = _getCryptoLatestTransactionLiveData
}
