/*
 * Holds a stock's concept information: lists of concept and industry entries, one extra entry and
 * a market string. The lists start empty and the strings start as empty text, so an omitted key
 * reads as empty rather than null unless the data supplies null.
 */
package com.velverio.market.service.market.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 个股资讯-所属概念消息返回
 */
public class BriefConceptBean extends BaseResponseBean implements Serializable {

    public List<Conceptbean> conceptbeansList = new ArrayList<>();
    public List<Conceptbean> industrybeansList = new ArrayList<>();
    /**
     * Unlike the lists beside it, this starts null and stays null until it is set.
     */
    public Conceptbean industryHkexbean;

    public String market = "";

    public static class Conceptbean {
        public String code = "";
        public String name = "";
        public String zdf = "";
        public String market = "";

        public Conceptbean() {

        }

        public Conceptbean(String code, String name, String zdf, String market) {
            this.code = code;
            this.name = name;
            this.zdf = zdf;
            this.market = market;
        }

    }
}
