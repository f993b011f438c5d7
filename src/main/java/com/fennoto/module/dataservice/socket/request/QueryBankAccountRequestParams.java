/*
 * Bank account query under query_bank_account_request, by business, with a type sent in its own
 * extra block.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "query_bank_account_request")
public class QueryBankAccountRequestParams extends BaseRequestParams {
    public String business;
    public Extra extra = new Extra();

    /**
     * Inside this class the name Extra means this subclass, so the extra field also carries type.
     */
    public static class Extra extends BaseRequestParams.Extra {
        public String type;
    }
}
