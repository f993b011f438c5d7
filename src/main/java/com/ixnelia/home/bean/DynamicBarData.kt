package com.ixnelia.home.bean

import com.evdevan.comm.http.BaseResponseBean

/**
 * Reply of /yellowpages/dynamic/openBroadcastingOrg: the institutions on the broadcast bar.
 */
class DynamicBarData : BaseResponseBean() {
    var data: ArrayList<String> = arrayListOf()
}
