package com.velverio.market.service.stockSocket.response;

/**
 * Reply to the fund-flow request (RequestFundFlow, pkgtype 16000): the day's money into and out of
 * one code and the net of the two, as text in the quote's currency.
 */
public class RDSFundFlowResponse extends BaseRDSResponse {

    public Stext stext;

    public static class Stext {
        public int result;
        public String msg;
        public Data data;

        public static class Data {
            public String code;
            public String inflow;
            public String outflow;
            public String net;
        }
    }
}
