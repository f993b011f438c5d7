/*
 * Config response whose data holds a US option flag string and a risk assessment link.
 */
package com.evdevan.comm.service.response

import com.evdevan.comm.http.BaseResponseBean

data class GetJybConfigResponse(
    val data: DataBean = DataBean()
) : BaseResponseBean() {
    data class DataBean(
        val SupportUSOption: String = "0",
        val RiskAssessmentLink: String = ""
    )
}
