/*
 * Keeps one process-wide mutable list of path strings in the companion object.
 */
package com.evdevan.comm.utils

class CommBuryingPointUtilsKT {
    companion object{
        val paths = mutableListOf<String>()
    }
}
