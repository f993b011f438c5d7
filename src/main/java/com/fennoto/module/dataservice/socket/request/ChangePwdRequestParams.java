package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "change_pwd_request")
public class ChangePwdRequestParams extends BaseRequestParams {
}
