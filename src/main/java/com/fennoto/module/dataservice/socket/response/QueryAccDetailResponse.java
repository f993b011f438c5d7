/*
 * Extends BaseResponse with seven optional child elements of the query_acc_detail_response root.
 * All of them are kept as text, including success and signed, so flag checks must compare strings
 * and handle null when an element is absent.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * ddas 签署状态查询
 * */
@Root(name = "query_acc_detail_response", strict = false)
public class QueryAccDetailResponse extends BaseResponse {

	@Element(name = "is_mainland", required = false)
	public String is_mainland;
	@Element(name = "bcan_signed", required = false)
	public String bcan_signed;
	@Element(name = "signed", required = false)
	public String signed;
	@Element(name = "signed_date", required = false)
	public String signed_date;
	@Element(name = "success", required = false)
	public String success;
	@Element(name = "url", required = false)
	public String url;
	@Element(name = "staff_id", required = false)
	public String staff_id;

}
