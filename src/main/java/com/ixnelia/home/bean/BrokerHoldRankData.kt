package com.ixnelia.home.bean

import com.evdevan.comm.http.BaseResponseBean

/**
 * Reply of /yellowpages/broker/GetBrokerHoldRank: institutions ranked by holdings.
 */
class BrokerHoldRankData : BaseResponseBean() {
    var data: ArrayList<BrokerTransactionData.Item> = arrayListOf()
}
