package com.evdevan.comm.service.configService;

import com.evdevan.comm.service.base.RequestSmart;

/**
 * Asks the config service for the server address lists of this user.
 */
public class RequestServersDomain extends RequestSmart {
}
