/*
 * Request sent under the root element generate_token_request; adds no fields to BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "generate_token_request")
public class GenerateTokenParams extends BaseRequestParams {
}
