/*
 * Binds the otpTicket_Verification_response root to BaseResponse and adds no fields of its own.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "otpTicket_Verification_response", strict = false)
public class OtpTicketVerificationResponse extends BaseResponse {

}
