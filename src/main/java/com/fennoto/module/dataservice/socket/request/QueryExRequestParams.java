/*
 * Query request with a single type field, under query_ex_request.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "query_ex_request")
public class QueryExRequestParams extends BaseRequestParams {
    public String type;
}
