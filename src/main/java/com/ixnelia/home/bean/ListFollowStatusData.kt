package com.ixnelia.home.bean

import com.evdevan.comm.http.BaseResponseBean

/**
 * Request rows and reply of /yellowpages/follow/checkFollowState: whether the user follows each institution.
 */
class ListFollowStatusData : BaseResponseBean() {
    var data: ArrayList<Data> = arrayListOf()

    class Data(var enterpriseCode: String = "", var followState: Int = 0)
}
