/*
 * Request sent under the root element verify_code_request; adds no fields to BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "verify_code_request")
public class VerifyCodeRequestParams extends BaseRequestParams {
}
