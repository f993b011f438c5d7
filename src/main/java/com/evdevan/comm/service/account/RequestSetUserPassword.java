/*
 * A RequestSmart subtype with an empty body; all its behaviour is inherited.
 */
package com.evdevan.comm.service.account;

import com.evdevan.comm.service.base.RequestSmart;

public class RequestSetUserPassword extends RequestSmart {
}
