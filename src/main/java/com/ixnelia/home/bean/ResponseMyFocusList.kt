package com.ixnelia.home.bean

import com.evdevan.comm.http.BaseResponseBean

/**
 * Reply of /yellowpages/information/infoFollowList: the rows of the institutions the user follows.
 */
class ResponseMyFocusList : BaseResponseBean() {
    var data: ArrayList<HomeInfoFlowBean> = arrayListOf()
}
