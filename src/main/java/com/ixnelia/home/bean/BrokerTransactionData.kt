/*
 * An optional data block lists each institution's name with its buy and sell amounts as strings;
 * Item also serves as the row type of the holdings rank reply.
 */
package com.ixnelia.home.bean

import com.evdevan.comm.http.BaseResponseBean

/**
 * Reply of /yellowpages/broker/BrokerTransaction: the institutions trading trend.
 */
class BrokerTransactionData : BaseResponseBean() {
    var data: Data? = null

    class Data {
        var list: ArrayList<Item> = arrayListOf()
    }

    class Item {
        var brokerName: String = ""
        var buyAmount: String = ""
        var sellAmount: String = ""
    }
}
