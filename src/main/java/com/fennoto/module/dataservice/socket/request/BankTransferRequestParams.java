/*
 * Sent as a bank_transfer_request element holding only inherited fields.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "bank_transfer_request")
public class BankTransferRequestParams extends BaseRequestParams {
}
