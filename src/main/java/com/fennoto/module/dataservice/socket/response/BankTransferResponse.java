/*
 * Only result, errmsg and session, from BaseResponse, are read from bank_transfer_response.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "bank_transfer_response", strict = false)
public class BankTransferResponse extends BaseResponse {
}
