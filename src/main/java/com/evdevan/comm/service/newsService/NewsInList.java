/*
 * Gson-mapped news item used by the news list responses. Each annotated field reads the JSON key
 * named in its annotation. Fields without an annotation are matched only by their Java names.
 * Because a no-arg constructor exists, Gson runs the field initializers, so keys missing from the
 * payload leave "" or 0 rather than null.
 */
package com.evdevan.comm.service.newsService;

import com.google.gson.annotations.SerializedName;
import com.evdevan.comm.service.newsService.impl.ChannelListBean;
import com.evdevan.comm.service.newsService.impl.StocksBean;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsInList implements Serializable {
    private static final long serialVersionUID = 4536352121029448745L;

    /**
     * Missing keys keep the initializer value; for example, an item without "views" keeps m_views
     * at 0.
     */
    @SerializedName("nid")
    public String m_nid = "";

    /**
     * Has no annotation, so only a key spelled exactly "brokerId" fills it.
     */
    public String brokerId = "";

    @SerializedName("title")
    public String m_title = "";

    @SerializedName("time")
    public String m_time = "";

    @SerializedName(value = "views")
    public int m_views = 0;

    @SerializedName(value = "reviews")
    public int m_reviews = 0;

    @SerializedName(value = "source")
    public String m_source = "";

    /**
     * Held as a String even though payloads send a number here; Gson reads a numeric 4 as "4".
     */
    @SerializedName(value = "type")
    public String type = "";

    @SerializedName(value = "stockRs_url")
    public String stockRs_url = "";

    @SerializedName(value = "isTop")
    public int isTop = 0;

    @SerializedName(value = "liveType")
    public int liveType = 0;

    @SerializedName(value = "recommend")
    public int m_recommend = 0;

    /**
     * The JSON key is "tags", not a channel key. ChannelListBean is Serializable, so Java
     * serialization of the whole item can include this list.
     */
    @SerializedName(value = "tags")
    public ArrayList<ChannelListBean> channelList = new ArrayList<ChannelListBean>();

    @SerializedName(value = "summary")
    public String m_summary = "";

    @SerializedName(value = "img")
    public String m_img = "";

    /**
     * Has no annotation and no counterpart key in the shown payloads.
     */
    public String m_FromType = "";
    @SerializedName(value = "orginImg")
    public String m_orginImg = "";
    @SerializedName(value = "pdf")
    public String pdf = "";
    // 用来判断当前新闻是否已经点击过。
    public boolean isReaded;

    /**
     * StocksBean is Serializable, so this list can be serialized along with the item.
     */
    @SerializedName(value = "stocks")
    public ArrayList<StocksBean> stocks = new ArrayList<StocksBean>();

    // 快讯评论id
    public String replyId = "";

    /**
     * A boxed Boolean that starts as false, not null.
     */
    public Boolean isEnterOrg = false;

    public NewsInList() {
        super();
    }

    public String getM_summary() {
        return m_summary;
    }

    public void setM_summary(String m_summary) {
        this.m_summary = m_summary;
    }
}
