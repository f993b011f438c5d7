/*
 * Only result, errmsg and session, from BaseResponse, are read from query_user_info_response.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "query_user_info_response", strict = false)
public class QueryUserInfoResponse extends BaseResponse {
}
