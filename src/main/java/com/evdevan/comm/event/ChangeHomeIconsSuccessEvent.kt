package com.evdevan.comm.event

/**
 * Posted after the home menu icons were changed and saved.
 */
class ChangeHomeIconsSuccessEvent
