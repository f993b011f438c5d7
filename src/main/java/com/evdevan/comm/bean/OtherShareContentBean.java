/*
 * Holds share content in one of three shapes, each filled by its own constructor: article text
 * with a source, plain text with two image ids, or a link share, which toJosn turns into a JSON
 * object.
 */
package com.evdevan.comm.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * =======================================================
 * 描  述:分享内容Bean
 * =======================================================
 */
public class OtherShareContentBean implements Serializable {

    public OtherShareContentBean(String title, String content, String date, String time, String source) {
        this.title = title;
        this.content = content;
        this.date = date;
        this.time = time;
        this.source = source;
    }

    public OtherShareContentBean(String expText, int expImageViewId, int expImageViewBitId) {
        this.expText = expText;
        this.expImageViewId = expImageViewId;
        this.expImageViewBitId = expImageViewBitId;
    }

    public OtherShareContentBean(String pictureUrl, String base64, int sourceXET, String content, String date, String shareUrl, String description, boolean isLive) {
        this.pictureUrl = pictureUrl;
        this.base64 = base64;
        this.sourceXET = sourceXET;
        this.content = content;
        this.date = date;
        this.shareUrl = shareUrl;
        this.description = description;
        this.isLive = isLive;

    }

    public String title;
    public String content;
    public String date;
    public String time;
    public String source;

    //分享的相关描述,分享缩略图的链接，没有可为空,分享的类型
    public String base64;
    public String pictureUrl;
    public int sourceXET = 0;
    public String shareUrl;
    public boolean isLive = false;//是否是直播

    /**
     * 这个是纯文本的时候
     */
    public String expText = "";
    public int expImageViewId = 0;
    public int expImageViewBitId = 0;


    public String description = "";

    /**
     * 直接返回一个json格式
     *
     * @return
     */
    public JSONObject toJosn() {

        // Maps description to desc, content (not title) to title, shareUrl to openurl, pictureUrl
        // to orginImg and sourceXET to source; putOpt skips null values, so a null shareUrl leaves
        // openurl out, while description starts as "" and is written unless set to null; base64,
        // date and isLive are never written.
        JSONObject jsonObject = new JSONObject();

        // A failure is only printed, and whatever was put so far is still returned.
        try {
            jsonObject.putOpt("desc", description);
            jsonObject.putOpt("title", content);
            jsonObject.putOpt("openurl", shareUrl);
            jsonObject.putOpt("orginImg", pictureUrl);
            jsonObject.putOpt("source", sourceXET);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

}
