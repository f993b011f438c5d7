/*
 * Requests a fund's cash-in/out data from ArkTrackingApi using the caller's page index, page size
 * and cycle type, then publishes the response on arkListData for observers.
 */
package com.ixnelia.quotes.ark.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evdevan.comm.http.JybApiUtils
import com.evdevan.comm.http.callback.BaseCacheCallBack
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.velverio.market.service.market.response.GetArkValueCashInOutNew

import unnamed.ArkTrackingApi

class ARKClloementChartViewModel : BaseViewModel() {

    val arkListData = MutableLiveData<GetArkValueCashInOutNew>()

    fun getHttpData(fund: String, mIndexpage: Int, mPageNum: Int, mCycleType: Int){
        ArkTrackingApi.getInstance().fundCashInOut(JybApiUtils.getRequestSmart(), fund, mIndexpage, mPageNum,mCycleType, object : BaseCacheCallBack<GetArkValueCashInOutNew>(){
            override fun onFailure(failure: String) {
               // Because a failure posts null, observers of arkListData must handle a null value.
               arkListData.postValue(null)
            }

            override fun onFinish(getArkValueCashInOut: GetArkValueCashInOutNew, isFromCache: Boolean) {
                // A response whose data is null posts nothing, so the previous value stays.
                // isFromCache is ignored, so a cached result is posted the same way as a fresh
                // one.
                if (getArkValueCashInOut.data!=null){
                    arkListData.postValue(getArkValueCashInOut)
                }
            }
        })
    }
}
