/*
 * Gson model for a channel's news page. The payload's "data" object maps to DataDTO, and its
 * "list" array becomes NewsInList items. Keys missing from the payload keep the field
 * initializers.
 */
package com.evdevan.comm.service.newsService;

import com.google.gson.annotations.SerializedName;
import com.evdevan.comm.http.BaseResponseBean;

import java.util.ArrayList;
import java.util.List;

public class ResponseChannelNews1 extends BaseResponseBean {


    /**
     * data : {"cid":"100","total_num":2,"page":1,"list":[{"nid":"NCR20220026631425","title":"国家卫健委回应广西农村集体聚集性饮酒：没发现疫情，为未管控","time":"07-14 11:22","views":1187,"type":4,"orginImg":"","img":"","summary":""}]}
     */

    public DataDTO data;


    public static class DataDTO {
        /**
         * 100
         */
        @SerializedName(value = "cid")
        public String m_cid = "";


        @SerializedName(value = "title")
        public String m_title = "";

        /**
         * 2
         */
        @SerializedName(value = "total_num")
        public int m_totalNum = 1;


        @SerializedName(value = "page")
        public int m_page = 1;

        /**
         * The JSON key is "lastId"; this field holds the paging cursor for the next request.
         */
        @SerializedName(value = "lastId")
        public String lastId = "";


        /**
         * nid : NCR20220026631425
         * title : 国家卫健委回应广西农村集体聚集性饮酒：没发现疫情，为未管控
         * time : 07-14 11:22
         * views : 1187
         * type : 4
         * orginImg :
         * img :
         * summary :
         */

        @SerializedName("list")
        public List<NewsInList> list = new ArrayList<>();

        /**
         * Has no annotation, so only a key spelled "bannerList" fills it; otherwise it stays an
         * empty list.
         */
        public List<NewsInList> bannerList = new ArrayList<>();

    }
}
