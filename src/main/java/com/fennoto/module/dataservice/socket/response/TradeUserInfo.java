package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Answer to a login: the session (in BaseResponse) and who signed in.
 */
@Root(name = "login_response", strict = false)
public class TradeUserInfo extends BaseResponse {
    @Element(name = "user_id", required = false)
    public String user_id;
    @Element(name = "user_name", required = false)
    public String user_name;
    @Element(name = "account_type", required = false)
    public String account_type;
}
