package com.evdevan.comm.event

/**
 * Posted when the server reports the user session as no longer valid.
 */
data class SessionInvalidEvent(var isKickOut: Boolean, var msg: String?)
