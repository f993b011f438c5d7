/*
 * Loads ODS field data for one option code by collecting a repository flow in viewModelScope and
 * exposes the first item of each emission through LiveData. Null or empty emissions, and any
 * exception thrown while collecting, post null so observers can treat them alike.
 */
package com.ixnelia.quotes.option.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.ixnelia.option.core.data.ODSDataApiRepository
import com.ixnelia.option.core.response.ODSFieldsResponse
import kotlinx.coroutines.launch

class StockOptionViewModel : BaseViewModel() {

    private val optionFieldsDataLiveData by lazy { createOptionFieldsLiveData() }
    private fun createOptionFieldsLiveData() = MutableLiveData<ODSFieldsResponse>()
    val optionFieldsData: LiveData<ODSFieldsResponse>
        get() = optionFieldsDataLiveData

    /**
     * With the default argument, an empty code is still sent as a one-element list.
     */
    fun requestOptionFieldsData(code: String = "") {
        viewModelScope.launch {
            try {
                ODSDataApiRepository.getOptionFieldsDataFlowCallBack(arrayListOf(code)).collect {
                    if (it != null && !it.isEmpty()) {
                        // Every emission from the flow is posted, so later emissions replace
                        // earlier ones.
                        optionFieldsDataLiveData.postValue(it.first())
                    } else {
                        optionFieldsDataLiveData.postValue(null)
                    }
                }
            } catch (e: Exception) {
                optionFieldsDataLiveData.postValue(null)
            }

        }
    }


}
