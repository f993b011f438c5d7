/*
 * Request sent under the root element unbind_request; adds no fields to BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "unbind_request")
public class UnbindRequestParams extends BaseRequestParams {
}
