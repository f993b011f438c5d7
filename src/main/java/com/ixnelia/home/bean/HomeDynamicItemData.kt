package com.ixnelia.home.bean

import com.evdevan.comm.http.BaseResponseBean

/**
 * Reply of /yellowpages/dynamic/selectNewRecord: the newest rows of the given institutions.
 */
class HomeDynamicItemData : BaseResponseBean() {
    var data: ArrayList<HomeInfoFlowBean> = arrayListOf()
}
