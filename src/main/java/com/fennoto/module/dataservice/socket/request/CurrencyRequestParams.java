/*
 * Request sent under the root element currency_request; adds no fields to BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "currency_request")
public class CurrencyRequestParams extends BaseRequestParams {
}
