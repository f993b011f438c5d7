package com.evdevan.comm.event

/**
 * Posted after the RDS market-data socket logged in.
 */
class RDSLoginSuccessEvent
