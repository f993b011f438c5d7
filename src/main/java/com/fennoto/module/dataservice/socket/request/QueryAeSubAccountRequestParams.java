/*
 * Request sent under the root element query_ae_sub_account_request; adds no fields to
 * BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "query_ae_sub_account_request")
public class QueryAeSubAccountRequestParams extends BaseRequestParams {
}
