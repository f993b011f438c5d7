package com.evdevan.comm.utils

import com.evdevan.comm.analytic.AnalyticSDKUtils
import com.evdevan.comm.utils.buryingPoint.BuryingPointParam

/**
 * Records a click on a tracked home-page entry as an analytics event named after its place.
 */
fun buildBuryingPoint3(place: BuryingPointParam.BuryingPointPlace) {
    AnalyticSDKUtils.getInstance().traceEvent("buryingPoint", "place", place.name)
}
