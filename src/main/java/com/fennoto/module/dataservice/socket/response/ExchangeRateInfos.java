/*
 * Only result, errmsg and session, from BaseResponse, are read from exchange_rate_response.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "exchange_rate_response", strict = false)
public class ExchangeRateInfos extends BaseResponse {
}
