package com.velverio.market.service.newstockService.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.ArrayList;

/**
 * The CBBC ladder of an underlying: per call-price level the bull (N_) and bear (X_) contracts'
 * outstanding street (ZS), the amount that a call at that level would release (JH) and the day's
 * change of the street (INCREMENTAL); with the underlying's previous close, the data's date, the
 * second-highest streets of either side (the chart's scale) and the largest new streets.
 */
public class ResponseCBBCData extends BaseResponseBean {
    public ArrayList<DataBean> data;
    public String IndexPrvClose;
    public String LastDate;
    public String SecMaxHighNZS;
    public String SecMaxHighXZS;
    public int MaxNewNZS;
    public int MaxNewXZS;

    public static class DataBean {
        /** The call price of the level. */
        public String jl;
        public float N_ZS;
        public float X_ZS;
        public double N_JH;
        public double X_JH;
        public int N_INCREMENTAL;
        public int X_INCREMENTAL;
        /** Whether the level is drawn as a bull (true) or a bear (false) level. */
        public boolean isniu;

        public DataBean() {
        }

        public DataBean(String jl, float nZS, float xZS, double nJH, double xJH) {
            this.jl = jl;
            this.N_ZS = nZS;
            this.X_ZS = xZS;
            this.N_JH = nJH;
            this.X_JH = xJH;
        }

        public boolean getIsniu() {
            return isniu;
        }

        public void setIsniu(boolean isniu) {
            this.isniu = isniu;
        }
    }
}
