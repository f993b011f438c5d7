/*
 * Request sent under the root element query_user_info_request; adds no fields to
 * BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "query_user_info_request")
public class QueryUserInfoRequestParams extends BaseRequestParams {
}
