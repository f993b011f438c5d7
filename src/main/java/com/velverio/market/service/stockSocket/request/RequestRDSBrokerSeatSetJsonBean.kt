/*
 * Request body with an org code, read from BaseRDSConfig when the object is built, fixed maxStock
 * 100 and maxBroker 20, and a list of code-to-brokers entries.
 */
package com.velverio.market.service.stockSocket.request

import com.evdevan.comm.rds.BaseRDSConfig

class RequestRDSBrokerSeatSetJsonBean {
    var orgcode: String = BaseRDSConfig.getOrgCode()
    var maxStock: Int = 100
    var maxBroker: Int = 20
    var list: ArrayList<Data> = ArrayList()

    /**
     * Each entry starts with a null code and an empty broker list.
     */
    class Data {
        var code: String? = null
        var brokers: List<String> = ArrayList()
    }
}
