/*
 * Queries IPO applications by market and date range under ipo_query_request, with the listing-date
 * bounds carried in the extra block.
 */
package com.fennoto.module.dataservice.socket.request;

import org.simpleframework.xml.Root;

@Root(name = "ipo_query_request")
public class IPOQueryRequestParams extends BaseRequestParams {
    public String market;
    public String begin_date;
    public String end_date;
    /**
     * Typed as the subclass, so list_date_std and list_date_end can be set without a cast.
     */
    public IPOQueryExtra extra = new IPOQueryExtra();

    /**
     * Adds the listing-date range to the fields of the base Extra.
     */
    public static class IPOQueryExtra extends BaseRequestParams.Extra {
        public String list_date_std;
        public String list_date_end;
    }
}
