package com.evdevan.comm.bean;

public class RecommdZdfBean {

    /**
     * zfb : {"name":"petrochina","code":"601857","type":"bigdatazfb"}
     * dfb : {"name":"KG","code":"XC000265","type":"bigdatasgb"}
     * date : 20170927
     * time : 152605
     */

    public ZfbBean zfb;
    public DfbBean dfb;
    /**
     * Dates and times are plain ints in yyyyMMdd and HHmmss form, e.g. 20170927 and 152605.
     */
    public int date;
    public int time;

    public  class ZfbBean {
        /**
         * name : petrochina
         * code : 601857
         * type : bigdatazfb
         */

        public String name;
        public String code;
        public String type;
    }

    public class DfbBean {
        /**
         * name : KG
         * code : XC000265
         * type : bigdatasgb
         */

        public String name;
        public String code;
        public String type;
    }
}
