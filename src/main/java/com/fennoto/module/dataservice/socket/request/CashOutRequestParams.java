/*
 * Sent as cash_out_request, with one child per non-null field.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "cash_out_request")
public class CashOutRequestParams extends BaseRequestParams {
    public String access_type;
    public String amount;
    public String bank_id;
    public String bank_name;
    public String bank_user_id;
    public String ccy_code;
    public String cheque_no;
    public String remark;
    /**
     * Non-null from the start, so an extra element is always written; it holds trade_session only
     * when that is set.
     */
    public Extra extra = new Extra();
}
