/*
 * Gson model for news under a label. The payload's "data" object maps to DataDTO, and its "list"
 * array becomes NewsInList items. The payload key "name" has no matching field, so its value is
 * dropped.
 */
package com.evdevan.comm.service.newsService;

import com.google.gson.annotations.SerializedName;
import com.evdevan.comm.http.BaseResponseBean;

import java.util.ArrayList;
import java.util.List;

public class ResponseLabelNews1 extends BaseResponseBean {


    /**
     * data : {"cid":"200","title":"试点高校和学生","name":"标签一","times":46,"list":[{"nid":"1653243730_20220523063948616","title":"广西桂林报告两例新冠肺炎中高风险区相关无症状感染者","time":"05-23 15:14","views":10671,"type":4,"orginImg":"","img":"","summary":""},{"nid":"1653193365_202205221909499248","title":"生于安乐的复星集团，正在被急弓弯刀地“切割”","time":"05-22 17:22","views":1898,"type":4,"orginImg":"","img":"","summary":""},{"nid":"1653059030_e47f1466abd811ec923f00163e005069","title":"近期多地新冠疫情燃爆","time":"05-20 20:33","views":2359,"type":1,"orginImg":"","img":"","summary":""}]}
     */

    public DataDTO data;


    /**
     * m_title and m_totalNum read "title" and "times"; m_tid and m_page are matched by
     * those exact names.
     */
    public static class DataDTO {
        private static final long serialVersionUID = 1L;
        public String m_tid = "";
        @SerializedName("title")
        public String m_title = "";
        @SerializedName("times")
        public int m_totalNum = 150;
        public int m_page = 1;


        /**
         * When "list" is absent, this stays an empty list, so iterating over it is fine.
         */
        @SerializedName("list")
        public List<NewsInList> list = new ArrayList<>();

    }
}
