/*
 * Event payload telling whether a broker seat upload succeeded.
 */
package com.evdevan.comm.event

data class BrokerSeatUploadEvent (
    var isSuccess:Boolean,
)
