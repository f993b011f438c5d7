package com.evdevan.comm.event

/**
 * Asks the broker seat views to redraw their highlighted brokers.
 */
class ChangeHightLightEvent
