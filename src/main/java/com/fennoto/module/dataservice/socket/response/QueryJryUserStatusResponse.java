/*
 * Adds seven optional child elements to BaseResponse, all kept as text. The status values are not
 * interpreted here, and the two URL elements are stored exactly as received, or null when absent.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "query_jry_user_status_response", strict = false)
public class QueryJryUserStatusResponse extends BaseResponse {

    @Element(name = "status", required = false)
    public String status;
    @Element(name = "supportState", required = false)
    public String supportState;
    @Element(name = "completeStatus", required = false)
    public String completeStatus;
    /**
     * Bound to the element spelled unfreezeRequsetStatus, and only that exact spelling fills it.
     */
    @Element(name = "unfreezeRequsetStatus", required = false)
    public String unfreezeRequsetStatus;
    @Element(name = "unfreezeState", required = false)
    public String unfreezeState;

    @Element(name = "user_protocal_url", required = false)
    public String user_protocal_url;
    @Element(name = "cc_risk_assess_url", required = false)
    public String cc_risk_assess_url;
}
