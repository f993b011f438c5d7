/*
 * Plain holder for an operating path and a remark, both defaulting to empty.
 */
package com.evdevan.comm.utils

data class RequestParam(
    val operatingPath: String = "",
    val remark: String = "",
)
