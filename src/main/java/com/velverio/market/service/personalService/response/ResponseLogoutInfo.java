/*
 * Response holder that extends BaseResponseBean with one nested data object carrying a
 * cancellation cause string and an int flag, shaped like the sample JSON.
 */
package com.velverio.market.service.personalService.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;

public class ResponseLogoutInfo extends BaseResponseBean {

    /**
     * data : {"cancelAccountCause":"","isCancelAccount":0}
     */

    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * cancelAccountCause :
         * isCancelAccount : 0
         */

        public String cancelAccountCause;
        public int isCancelAccount;
    }
}
