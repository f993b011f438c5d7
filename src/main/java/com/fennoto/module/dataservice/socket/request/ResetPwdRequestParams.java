/*
 * Password reset request for userid under reset_pwd_request; its extra block adds notify_address
 * and verify_key.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "reset_pwd_request")
public class ResetPwdRequestParams extends BaseRequestParams {
    public String userid;
    public ResetPwdExtra extra = new ResetPwdExtra();

    public static class ResetPwdExtra extends BaseRequestParams.Extra {
        public String notify_address;
        public String verify_key;
    }
}
