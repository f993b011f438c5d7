/*
 * Fetches broker seat data through RDS socket requests and exposes each result as a one-shot
 * callbackFlow that sends a single list and then closes. Raw broker numbers are turned into
 * BrokerSeatModel or BrokerSeatTrackingItem entries, with display names looked up in
 * BrokerNameCache. A nullable map keyed by stock code caches subscribed seats:
 * requestDownBrokerSeatData fills it on first use and reads it afterwards, and
 * saveBrokerSeatTrackingData uploads it and then resets it to null so the next read asks the
 * server again.
 */
package com.ixnelia.quotes.stock.brokerseat.data

import android.text.TextUtils
import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.event.BrokerSeatUploadEvent
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.utils.JDate
import com.evdevan.comm.utils.JToast
import com.evdevan.comm.utils.StockUnitUtils
import com.velverio.market.service.stockSocket.MarketRDSRequestUtils
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.listener.BaseRDSCallBack
import com.velverio.market.service.stockSocket.request.RequestRDSBrokerSeatSetJsonBean
import com.velverio.market.service.stockSocket.response.RDSBrokerSeatSubscribeResponse
import com.velverio.market.service.stockSocket.response.RDSBrokerSeatTrackingResponse
import com.velverio.market.service.stockSocket.response.RDSYiDongUpJsonSetResponse
import com.velverio.market.util.getBeanToJson
import com.velverio.market.util.timeout
import com.velverio.market.util.toDoubleOrDefault
import com.velverio.market.util.trySendAndClose
import com.ixnelia.quotes.stock.brokerseat.data.model.BrokerSeatModel
import com.ixnelia.quotes.stock.brokerseat.data.model.BrokerSeatTrackingItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEmpty
import org.greenrobot.eventbus.EventBus
import unnamed.BrokerNameCache

/**
 *
 *经纪席位数据仓库
 */
class BrokerSeatRepository {

    /**
     * Socket callbacks arrive outside any coroutine, so the tracking flow launches here on Main
     * and switches to IO only for the mapping work.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main)


    /**
     * Entries that do not parse as Int are dropped, so ["1234","abc"] yields one model. A broker
     * with no cached name gets an empty name.
     */
    private fun getHotRankList(listhotbrokerno: List<String>): List<BrokerSeatModel> {
        val list = mutableListOf<BrokerSeatModel>()
        listhotbrokerno.forEach { s ->
            val broker :BrokerSeatModel? = s.toIntOrNull()?.let {
                val simpleName = BrokerNameCache.getInstance().getBrokerName(it)?:""
                LogUtils.d("code $s simpleName $simpleName")
                BrokerSeatModel(
                    "${BrokerSeatSubscribeUtils.formatNumber(it)}",
                    simpleName
                )
            }
            broker?.let { list.add(it) }
        }
        return list
    }

    /**
     * Sends the hot-rank list for stockCode once, then closes the flow.
     */
    fun getHotRankBrokerSeatData(stockCode: String): Flow<List<BrokerSeatModel>> = callbackFlow  {

        // The request runs on IO and is bounded by a timeout of 8 * 1000 = 8000 ms.
        MarketRDSRequestUtils.getStockHotRankListData(stockCode).flowOn(Dispatchers.IO)
            .timeout(timeMillis = 8 * 1000L){
            }
            .catch {
                // This empty list is emitted into the collect below, so an upstream error produces
                // an empty result instead of closing the flow with an exception.
                emit(emptyList())
            }.onEmpty {
                emit(emptyList())
            }.collect {
                val list = getHotRankList(it)
                // The first list received closes the channel, so any later upstream values are not
                // delivered.
                this@callbackFlow.trySendAndClose(list)
            }
        // Keeps the callbackFlow open until one of the calls above closes it.
        awaitClose { }
    }

    /**
     * Asks for count tracking records for code, passing id to the request.
     */
    fun getBrokerSeatTrackingData(code: String, count: Int,id:Int): Flow<List<BrokerSeatTrackingItem>> = callbackFlow {
        LogUtils.d("getBrokerSeatTrackingData: $code $count $id")
        RDSRequestUtils.getInstance().requestSeatTrackingData(code,count,id,object : BaseRDSCallBack<RDSBrokerSeatTrackingResponse>(){
            override fun onSuccess(t: RDSBrokerSeatTrackingResponse) {
                // The mapping reads every record and formats dates, so it runs on IO before the
                // result is sent back from Main.
                coroutineScope.launch {
                    val list = withContext(Dispatchers.IO){
                        brokerSeatTrackingItems(t,code)
                    }
                    this@callbackFlow.trySendAndClose(list)
                }
            }

            override fun onFailure(failure: String?) {
                super.onFailure(failure)
                // Collectors see the failure text as an exception message, which may itself be
                // null.
                this@callbackFlow.close(Throwable(failure))
            }

        })
        awaitClose { }
    }

    /**
     * A record whose mtime is today shows only HH:mm:ss, while an older record also keeps MM/dd.
     * Side is sign-flipped, and quantity is scaled using the HK market type for every code.
     */
    private fun brokerSeatTrackingItems(t: RDSBrokerSeatTrackingResponse,code: String): List<BrokerSeatTrackingItem> {
        LogUtils.d("size : ${t.data.list.size}")
        return t.let {
            t.data.list.map {
                val brokerNo = it.broker_no.toIntOrNull()
                val name = BrokerNameCache.getInstance().getBrokerName(brokerNo) ?: ""
                val dateDate =
                    JDate.isDateIsToday(it.mtime, "yyyy-MM-dd HH:mm:ss")
                val toDate = if (dateDate) "HH:mm:ss" else "MM/dd HH:mm:ss"
                val date = JDate.getFormatDate(it.mtime,"yyyy-MM-dd HH:mm:ss", toDate)
                BrokerSeatTrackingItem(
                    code = brokerNo.toString(),
                    name = name,
                    time = date!!,
                    optype = BrokerSeatSubscribeUtils.getRadarType(it.optype,it.side),
                    side = -it.side,
                    qty = StockUnitUtils.getCJL(it.qty.toDoubleOrDefault(0.0), code, ReportBase.TTK_MARKET_TYPE_HK.toString()),
                    price = "${StockUnitUtils.getStockPriceUnit(code,it.price)}",
                    id = it.id
                )
            }
        }
    }

    /**
     * 有缓存时直接返回缓存，否则请求订阅的经纪席位并写入缓存
     */
    fun requestDownBrokerSeatData(stockCode: String): Flow<List<BrokerSeatModel>> = callbackFlow {
        // A non-null cache means an earlier load happened. The stock's list, or an empty one, is
        // sent without any network call.
        if (brokerSeatSubscribeCacheMap != null) {
            val map = brokerSeatSubscribeCacheMap!!.get(stockCode)?.toList() ?: emptyList()
            this@callbackFlow.trySendAndClose(map)
        } else {
            RDSRequestUtils.getInstance()
                .requestDownBrokerSeatData(object : BaseRDSCallBack<RDSBrokerSeatSubscribeResponse>() {
                    override fun onSuccess(t: RDSBrokerSeatSubscribeResponse) {
                        LogUtils.d("t: ${t.data.list}")
                        // The map is checked again because another call may have created it while
                        // this request was pending.
                        if (brokerSeatSubscribeCacheMap == null) {
                            brokerSeatSubscribeCacheMap = LinkedHashMap<String, MutableList<BrokerSeatModel>>()
                        }
                        t.data.list.forEach {
                            // Broker codes that do not parse as Int are skipped, and each model is
                            // built with both flags false.
                            val brokerList = it.brokers.mapNotNull { code ->
                                code.toIntOrNull()?.let { itemData ->
                                    val simpleName = BrokerNameCache.getInstance().getBrokerName(itemData)?:""
                                        BrokerSeatModel("${BrokerSeatSubscribeUtils.formatNumber(itemData)}", simpleName, false, false)
                                    }
                            }.toMutableList()
                            // If the response repeats a stock code, the later entry overwrites the
                            // earlier one.
                            brokerSeatSubscribeCacheMap!!.put(it.code,brokerList)
                        }

                        // The list is copied, so later changes to the cached list cannot alter
                        // what was emitted.
                        val list: List<BrokerSeatModel> = brokerSeatSubscribeCacheMap!!.get(stockCode)?.toList() ?: emptyList()

                        this@callbackFlow.trySendAndClose(list)
                    }

                    override fun onFailure(failure: String?) {
                        super.onFailure(failure)
                        this@callbackFlow.close(Throwable(failure))
                    }
                }) }

        awaitClose { }
    }


    /**
     * Does nothing when nothing has been loaded. Otherwise it serialises every cached stock with
     * its broker codes and uploads the JSON.
     */
    fun saveBrokerSeatTrackingData(){
        if (brokerSeatSubscribeCacheMap == null) return
        val bean = RequestRDSBrokerSeatSetJsonBean()
        brokerSeatSubscribeCacheMap?.forEach {
            val key = it.key
            val value = it.value
            // Stocks with no brokers are left out of the payload.
            if (value.isNotEmpty()) {
                val data = RequestRDSBrokerSeatSetJsonBean.Data()
                data.code = key
                data.brokers = value.map { item->
                    item.code
                }
                bean.list.add(data)
            }
        }
        val beanToJson = bean.getBeanToJson()
        LogUtils.d("beanToJson  save $beanToJson")
        RDSRequestUtils.getInstance().upBrokerSeatData(beanToJson,object : BaseRDSCallBack<RDSYiDongUpJsonSetResponse>(){

            override fun onSuccess(t: RDSYiDongUpJsonSetResponse) {
                LogUtils.d("t ${t.data.userid}")
                EventBus.getDefault().post(BrokerSeatUploadEvent(true))
                // Clearing the cache forces the next requestDownBrokerSeatData to fetch fresh data
                // from the server.
                brokerSeatSubscribeCacheMap = null
            }

            override fun onFailure(failure: String?) {
                super.onFailure(failure)
                LogUtils.d("failure $failure")
                // No toast is shown for an empty message or for the literal text "null".
                if (!TextUtils.isEmpty(failure) && !TextUtils.equals(failure,"null")) {
                    JToast.toastCenter(failure)
                }
                // The cache is also cleared on failure, so unsent local changes are discarded and
                // the next read reloads from the server.
                brokerSeatSubscribeCacheMap = null
            }


        })
    }

}
