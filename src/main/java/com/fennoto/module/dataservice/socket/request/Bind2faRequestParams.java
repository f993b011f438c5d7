/*
 * Sent as bind2fa_request; only an inherited, non-null str_begin becomes a child element.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "bind2fa_request")
public class Bind2faRequestParams extends BaseRequestParams {
}
