/*
 * Sent as add_bank_acc_id_request. Its extra element carries trade_session and up to three image
 * file values, each written only when non-null.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "add_bank_acc_id_request")
public class AddBankAccIDRequestParams extends BaseRequestParams {
    public String bank_acc_type;
    public String bank_id;
    public String bank_user_id;
    public String user_name;
    public Extra extra = new Extra();

    public static class Extra extends BaseRequestParams.Extra {
        public String img_file;
        public String img_file1;
        public String img_file2;
    }
}
