package com.ixnelia.quotes.quotes.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.evdevan.comm.service.base.BaseService
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.ixnelia.quotes.quotes.bean.SelectReport

/** Searches the industry research reports by title, a page at a time. */
class IndustryResearchModel : BaseViewModel() {

    private val selectReportData = MutableLiveData<List<SelectReport.SelectReportData>>()

    /** Each page of a search; a failed request gives an empty page, so the list stops loading. */
    val selectReportData_2: LiveData<List<SelectReport.SelectReportData>> = selectReportData

    fun selectReportByName(name: String, pageNo: Int, pageSize: Int) {
        scopeNetLife {
            try {
                val report = Get<SelectReport>(BaseService.mServerM.getCouldApiServer() + "/industryResearch/report/selectReportByName") {
                    param("name", name)
                    param("pageNo", pageNo)
                    param("pageSize", pageSize)
                }.await()
                selectReportData.value = report.data ?: emptyList()
            } catch (e: Exception) {
                selectReportData.value = emptyList()
            }
        }
    }
}
