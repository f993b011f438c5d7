/*
 * Login request carrying user_id and password, under the root element login_request.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "login_request")
public class LoginRequestParams extends BaseRequestParams {
    public String user_id;
    public String password;
}
