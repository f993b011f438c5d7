package com.ixnelia.home.bean

import com.evdevan.comm.http.BaseResponseBean

/**
 * Reply of /yellowpages/enterprise/getShowAppEnterpriseList: the enterprises' latest posts shown
 * as home cards.
 */
class HomeGetShowAppEnterpriseList : BaseResponseBean() {
    var data: ArrayList<Data> = arrayListOf()

    class Data {
        var enterpriseCode: String = ""
        var companyName: String = ""
        var companyLogoUrl: String = ""
        var title: String = ""
    }
}
