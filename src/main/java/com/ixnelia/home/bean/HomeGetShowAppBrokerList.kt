package com.ixnelia.home.bean

import com.evdevan.comm.http.BaseResponseBean

/**
 * Reply of /yellowpages/broker/getShowAppBrokerList: the brokers' latest research report or
 * activity shown as home cards.
 */
class HomeGetShowAppBrokerList : BaseResponseBean() {
    var data: ArrayList<Data> = arrayListOf()

    class Data {
        var brokerId: Int = 0
        var code: String = ""
        var brokerName: String = ""
        var title: String = ""
        /** 1: an activity of the broker, else a research report */
        var sign: Int = 0
    }
}
