/*
 * Sent as cash_request, carrying only the inherited str_begin when it is set.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "cash_request")
public class CashRequestParams extends BaseRequestParams {
}
