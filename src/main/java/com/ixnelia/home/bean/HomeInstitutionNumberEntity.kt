package com.ixnelia.home.bean

import com.evdevan.comm.http.BaseResponseBean

/**
 * Reply of /yellowpages/information/infoList (a page of the information flow) and likeOrNo (the
 * row's like count and whether the user now likes it).
 */
class HomeInstitutionNumberEntity : BaseResponseBean() {
    var data: Data? = null

    class Data {
        var total: Int = 0
        var list: ArrayList<HomeInfoFlowBean> = arrayListOf()
        var likeCount: Int = 0
        var isLike: Int = 0
    }
}
