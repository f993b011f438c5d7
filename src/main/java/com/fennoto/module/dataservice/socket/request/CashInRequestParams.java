/*
 * Sent as cash_in_request, with one child element per non-null field.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "cash_in_request")
public class CashInRequestParams extends BaseRequestParams {
    public String access_type;
    public String amount;
    public String bank_acc;
    public String bank_id;
    public String bank_name;
    public String bank_user_id;
    public String ccy_code;
    public String cheque_no;
    public String date;
    public String time;
    public String remark;
    /**
     * Created up front, so the XML always has an extra element, even when all its fields are null.
     * The element takes its name from this field, not from CashInExtra.
     */
    public CashInExtra extra = new CashInExtra();

    public static class CashInExtra extends BaseRequestParams.Extra {
        public String img_file;
        public String img_file1;
        public String img_file2;
        public String terminal_type;
    }
}
