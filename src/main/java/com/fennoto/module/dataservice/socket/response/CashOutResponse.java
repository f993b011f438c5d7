/*
 * Withdrawal answer: adds the proc_id element to the base result, errmsg and session.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Answer to a withdrawal.
 */
@Root(name = "cash_out_response", strict = false)
public class CashOutResponse extends BaseResponse {
    @Element(name = "proc_id", required = false)
    public String proc_id;
}
