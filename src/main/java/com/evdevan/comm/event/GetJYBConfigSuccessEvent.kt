package com.evdevan.comm.event

/**
 * Posted (sticky) after the app config was fetched and kept in BaseConfig.
 */
class GetJYBConfigSuccessEvent
