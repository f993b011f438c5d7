/*
 * Builds an immutable list of BuryingPointPlace values. The plus operator returns a new instance
 * with one place appended and leaves the receiver unchanged.
 */
package com.evdevan.comm.utils

import com.evdevan.comm.utils.buryingPoint.BuryingPointParam

class BuildParam(val params: List<BuryingPointParam.BuryingPointPlace> = listOf()) {
    operator fun plus(param: BuryingPointParam.BuryingPointPlace) = BuildParam(params + param)
}
