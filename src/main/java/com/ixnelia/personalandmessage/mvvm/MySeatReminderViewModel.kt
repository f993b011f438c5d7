/*
 * Fetches and deletes the account's broker seat reminders over the socket layer and reports each
 * outcome through LiveData. Both requests carry the account's broker key, go out through
 * RDSRequestUtils and answer on callbacks that use postValue, so they can finish on any thread. A
 * fetched list is turned into MySeatReminderBean rows named from the local stock database in the
 * current language.
 */
package com.ixnelia.personalandmessage.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdevan.comm.db.database.SearchStockDBHelper
import com.evdevan.comm.utils.AccountUtils
import com.evdevan.comm.utils.language.LanguageUtil
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.listener.BaseRDSCallBack
import com.velverio.market.service.stockSocket.protocol.BaseRDSYiDongRequestProtocol
import com.velverio.market.service.stockSocket.request.RequestMySearReminder
import com.velverio.market.service.stockSocket.request.RequestMySearReminderBean
import com.velverio.market.service.stockSocket.response.ResponseMySearReminder
import com.ixnelia.personalandmessage.bean.MySeatReminderBean
import kotlin.random.Random

class MySeatReminderViewModel : BaseViewModel() {

    /**
     * Holds null after a failed fetch and an empty list when the server sends no rows, so
     * observers must tell the two apart.
     */
    val lists: MutableLiveData<ArrayList<MySeatReminderBean>> by lazy {
        MutableLiveData<ArrayList<MySeatReminderBean>>()
    }

    /**
     * True with an empty message on success, or false with the failure text, which may itself be
     * null.
     */
    val deleteData: MutableLiveData<Pair<Boolean,String?>> by lazy {
        MutableLiveData<Pair<Boolean,String?>>()
    }

    fun getDeleteCallBack(): LiveData<Pair<Boolean,String?>> = deleteData


    val mySearReminderBean: LiveData<ArrayList<MySeatReminderBean>> get() = lists


    /**
     * Sends dataList with 5 as the second argument and a random id from 1000 to 9998. A null
     * broker key throws before anything is sent. With isDelete false a success posts nothing, but
     * a failure still posts.
     */
    fun requestDeleteMyBorkerSeatList(dataList :  List<RequestMySearReminderBean>, isDelete: Boolean = true) {
        BaseRDSYiDongRequestProtocol<RequestMySearReminder>(
                RequestMySearReminder(AccountUtils.getBrokerKey()!!, dataList), 5,Random.nextInt(1000,9999))
                .let {
                    RDSRequestUtils.getInstance().requestNewRDSResponseCallBack(
                            it, object : BaseRDSCallBack<RequestMySearReminder>() {
                        override fun onSuccess(t: RequestMySearReminder?) {
                            if (isDelete) {
                                deleteData.postValue(Pair(true,""))
                            }
                        }

                        override fun onFailure(failure: String?) {
                            super.onFailure(failure)
                            deleteData.postValue(Pair(false,failure))
                        }

                    })
                }
    }

    /**
     * Sends an empty code list with 6 as the second argument and parses the reply as
     * ResponseMySearReminder.
     */
    fun requestMyBorkerSeatList() {
        BaseRDSYiDongRequestProtocol<RequestMySearReminder>(
                RequestMySearReminder(AccountUtils.getBrokerKey()!!, emptyList()), 6, Random.nextInt(1000,9999))
            .let {
                RDSRequestUtils.getInstance().requestNewRDSResponseCallBack(
                    it, object : BaseRDSCallBack<ResponseMySearReminder>() {
                        override fun onSuccess(res: ResponseMySearReminder?) {
                            // A null response or null data posts nothing, so observers keep their
                            // previous value.
                            res?.data?.let {
                                val list= ArrayList<MySeatReminderBean>()
                                // A null or empty list skips the loop and posts an empty list.
                                it.list?.takeIf { ! it.isEmpty() }?.let {
                                    it.forEach {
                                        // The first character of code is dropped for the lookup.
                                        // A code with no matching local row keeps an empty name.
                                        val searchData = SearchStockDBHelper.queryHKByStockCode(it.code.drop(1))
                                        val hk = searchData.firstOrNull()
                                        // Type 1 takes m_szLang1Descrip, 2 takes m_name and 3
                                        // takes m_name_cht. Any other type or a null field gives
                                        // an empty string, so type 3 with a match whose m_name_cht
                                        // is null yields "".
                                        val name = when (LanguageUtil.getInstance().getLanguageType()){
                                            1 -> hk?.m_szLang1Descrip
                                            2 -> hk?.m_name
                                            3 -> hk?.m_name_cht
                                            else -> ""
                                        } ?: ""
                                        list.add(MySeatReminderBean(it.code,name, it.brokers))
                                    }


                                }
                                lists.postValue(list)
                            }

                        }
                        override fun onFailure(failure: String?) {
                            super.onFailure(failure)
                            lists.postValue(null)
                        }
                    })
            }
    }


}
