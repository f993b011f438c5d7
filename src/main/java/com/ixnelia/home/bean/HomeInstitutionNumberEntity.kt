package com.ixnelia.home.bean

import com.evdevan.comm.http.BaseResponseBean

/**
 * Reply of /yellowpages/information/infoList and likeOrNo: a page of the information flow.
 */
class HomeInstitutionNumberEntity : BaseResponseBean() {
    var data: Data? = null

    class Data {
        var total: Int = 0
        var list: ArrayList<HomeInfoFlowBean> = arrayListOf()
    }
}
