/*
 * Gson model of a price response. Its verify, pkgtype and dtype strings wrap stext, which carries
 * a result code, a message and a list of quote entries. The alternate names let one class read
 * both field spellings; for example, either "_Code" or "Code" fills _Code. _Type has no alternate,
 * so only "_Type" fills it.
 */
package com.evdevan.comm.rds;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseRDSPrice {

    public String verify;
    public String pkgtype;
    public String dtype;
    public StextBean stext;

    public static class StextBean {

        public int result;
        public String msg;
        @SerializedName(value = "data", alternate = "DataArr")
        public List<DataBean> data;

        public static class DataBean {

            @SerializedName(value = "_Name", alternate = "Name")
            public String _Name;
            @SerializedName(value = "_Code", alternate = "Code")
            public String _Code;
            @SerializedName(value = "_Nominal", alternate = "Price")
            public String _Nominal;
            @SerializedName(value = "_Currency", alternate = "CurrencyCode")
            public String _Currency;
            public String _Type;

        }
    }
}
