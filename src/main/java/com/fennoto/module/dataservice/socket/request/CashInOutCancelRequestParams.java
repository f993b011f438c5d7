/*
 * Sent as cash_in_out_cancel_request; proc_id is written only when it is non-null.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "cash_in_out_cancel_request")
public class CashInOutCancelRequestParams extends BaseRequestParams {
    public String proc_id;
}
