/*
 * Request sent under the root element query_his_transfer_request; adds no fields to
 * BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "query_his_transfer_request")
public class QueryHisTransferParams extends BaseRequestParams {
}
