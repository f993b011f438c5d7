/*
 * Changes an existing IPO application: the same fields as the apply request plus the order_id to
 * change, under ipo_edit_request.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "ipo_edit_request")
public class IPOEditRequestParams extends BaseRequestParams {
    public String order_id;
    public String symbol;
    public String market;
    public String order_qty;
    public String apply_amount;
    public String loan_type;
    public String loan_ratio;
    public String loan_amount;
    public String order_fee;
    public String trade_fee;
    /**
     * Non-null from construction, like the extra of the apply request.
     */
    public Extra extra = new Extra();
}
