package com.ixnelia.home.response

import com.evdevan.comm.http.BaseResponseBean
import com.ixnelia.home.bean.ListFollowStatusData
/**
 * Reply of /yellowpages/follow/followList: the institutions the user follows.
 */
class ResponseMyFollowData : BaseResponseBean() {
    var data: ArrayList<ListFollowStatusData.Data> = arrayListOf()
}
