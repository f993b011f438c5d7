/*
 * Request sent under the root element otp_ticket_enquiry_request; adds no fields to
 * BaseRequestParams.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "otp_ticket_enquiry_request")
public class OtpTicketEnquiryRequestParams extends BaseRequestParams {
}
