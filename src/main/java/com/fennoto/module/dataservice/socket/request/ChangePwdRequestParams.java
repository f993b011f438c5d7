package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "change_pwd_request")
public class ChangePwdRequestParams extends BaseRequestParams {
    /** 1 the login password, 2 the trade password (the settings menu's "type"). */
    public String pwd_type;
    public String old_password;
    public String new_password;
}
