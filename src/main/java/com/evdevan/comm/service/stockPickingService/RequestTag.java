/*
 * Adds no params, so the Tag call body is whatever RequestSmart builds.
 */
package com.evdevan.comm.service.stockPickingService;

import com.evdevan.comm.service.base.RequestSmart;

public class RequestTag extends RequestSmart {
}
