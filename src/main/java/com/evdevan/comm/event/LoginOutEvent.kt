package com.evdevan.comm.event

/**
 * Posted after the user logged out.
 */
class LoginOutEvent
