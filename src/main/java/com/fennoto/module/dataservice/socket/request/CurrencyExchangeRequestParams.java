/*
 * Request sent under the root element currency_exchange_request; adds no fields to
 * BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "currency_exchange_request")
public class CurrencyExchangeRequestParams extends BaseRequestParams {
}
