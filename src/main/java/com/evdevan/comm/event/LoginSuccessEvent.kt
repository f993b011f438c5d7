package com.evdevan.comm.event

/**
 * Posted (sticky) after the user logged in.
 */
class LoginSuccessEvent
