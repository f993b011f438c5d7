/*
 * Fetches the user's stock remarks from the cloud server and keeps two copies in step: a persisted
 * list in MarketKVConfig and an in-memory map keyed by stock code in StockUnitUtils. Both public
 * paths go through doGetAllRemark, which posts one request on the IO dispatcher. When isLatest
 * marks the data as new, the list replaces both copies; otherwise callers get the persisted list.
 */
package com.velverio.market.service.remark

import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.evdevan.comm.bean.StockRemark
import com.evdevan.comm.bean.StockRemarkListResponse
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.service.base.BaseService
import com.evdevan.comm.utils.AccountUtils
import com.evdevan.comm.utils.StockUnitUtils
import com.velverio.market.kv.MarketKVConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

object StockRemarkService  {

    /**
     * isGetAllData 为 true 时只按 uid 请求全部备注，否则同时带上 lastModifiedTime；
     * 请求失败时发出一个空的响应
     */
    private fun doGetAllRemark(isGetAllData: Boolean = true): Flow<StockRemarkListResponse> {
        // Cold flow: each collect sends a fresh request and emits one value, either the server
        // response or a default-constructed one if any Exception is thrown.
        return flow {
            val serverUrl = BaseService.mServerM.cloudServer + "/member/remark/getAllRemark"
            val uid = AccountUtils.getUserId(BaseApplication.baseContext)
            // Sent only when isGetAllData is false, and every shown caller uses the default true.
            val lastModifiedTime = System.currentTimeMillis()
            try {
                val response = withContext(Dispatchers.IO) {
                    Post<StockRemarkListResponse>(serverUrl) {
                        if (isGetAllData) {
                            json(
                                "uid" to uid
                            )

                        } else {
                            json(
                                "lastModifiedTime" to lastModifiedTime,
                                "uid" to uid
                            )
                        }
                    }.await()
                }
                emit(response)
            } catch (e:Exception){
                emit(StockRemarkListResponse())
            }
        }
    }

    /**
     * 获取持有账户备注
     */
    fun getAllRemark(onFinish: (remarks:List<StockRemark>)->Unit = {}){
        scopeNet {
            doGetAllRemark().collect {
                val data = it.data
                // With 0, the new list replaces the map and the store before the callback runs.
                // With any other value, onFinish is skipped if the store holds null.
                if (data.isLatest==0){
                    //非最新数据 ，缓存持久化并回调
                    data.remarkList.let {list ->
                        setStockRemarkCache(list)
                        //持久化
                        MarketKVConfig.stockRemarkList = list
                        onFinish(list)
                    }
                }else{
                    //无更新直接回调之前的缓存
                    MarketKVConfig.stockRemarkList?.let {
                        onFinish(it)
                    }
                }
            }
        }
    }

    /**
     * 自选列表使用的备注数据流，无更新时取之前的缓存
     */
    fun  getAllRemarkForWatchList():Flow<List<StockRemark>?>{
        return doGetAllRemark().map {
            var  list: List<StockRemark> = it.data.remarkList
            // Only 1 selects the persisted list here, so other values count as new data, unlike
            // getAllRemark, which tests for 0.
            if (it.data.isLatest == 1) {
                list=MarketKVConfig.stockRemarkList
            } else {
               setStockRemarkCache(list)
                //持久化
                MarketKVConfig.stockRemarkList = list
            }
            list
        }


    }

    /**
     * 数据写入内存
     */
    fun setStockRemarkCache(list: List<StockRemark>){
        // Clearing first makes the map hold only this list. For a duplicate stockCode the later
        // entry wins.
        StockUnitUtils.stockRemarkMap.clear()
        for (remark in list) {

            StockUnitUtils.stockRemarkMap.put(remark.stockCode, remark)

        }
    }


    fun getAllRemark(){
        // With new data the list is saved a second time; otherwise the persisted list is written
        // back unchanged.
        getAllRemark { MarketKVConfig.stockRemarkList = it }
    }

}
