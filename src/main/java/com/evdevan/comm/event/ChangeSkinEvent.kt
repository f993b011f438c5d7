package com.evdevan.comm.event

/**
 * Posted (sticky) after the day/night skin changed.
 */
class ChangeSkinEvent
