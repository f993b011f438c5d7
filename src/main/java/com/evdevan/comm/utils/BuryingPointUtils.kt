package com.evdevan.comm.utils

import com.evdevan.comm.analytic.AnalyticSDKUtils
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.http.JybApiUtils
import com.evdevan.comm.http.UrlBuilder
import com.evdevan.comm.utils.buryingPoint.BuryingPointParam
import com.evdevan.comm.utils.shareprefe.ServerManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import okhttp3.Call
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/** Path of the statistics host that takes one tracked event. */
const val PATH_BURYING_POINT_EVENT = "/statistics/event"

/**
 * Records a click on a tracked home-page entry as an analytics event named after its place, and
 * sends it to the statistics host with the places tracked before it in this run
 * (CommBuryingPointUtilsKT.paths).
 */
fun buildBuryingPoint3(place: BuryingPointParam.BuryingPointPlace) {
    AnalyticSDKUtils.getInstance().traceEvent("buryingPoint", "place", place.name)
    val paths = CommBuryingPointUtilsKT.paths
    paths.add(place.name)
    val host = ServerManager.getInstance(BaseApplication.baseContext)
        .getString(ServerManager.FLAG_BuriedPointServers, ServerManager.default_buriedPoint_server)
    val url = UrlBuilder().setHost(host).setPath(PATH_BURYING_POINT_EVENT).append(JybApiUtils.getRequestSmart()).build()
    val event = JSONObject().put("event", "buryingPoint").put("place", place.name)
        .put("paths", JSONArray(paths)).put("time", System.currentTimeMillis())
    OkGo.post(url).upJson(event.toString()).execute(object : StringCallback() {
        override fun onSuccess(s: String?, call: Call?, response: Response?) {}
    })
}
