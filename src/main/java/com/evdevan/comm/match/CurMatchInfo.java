/*
 * Holds the current match's details in public mutable fields. They are filled from a
 * ResponseUserMatch.DataBean or from explicit values, and reset by clear(). BaseConfig keeps one
 * shared instance in a static field, so every caller that reads or writes it sees the same state.
 */
package com.evdevan.comm.match;

import com.evdevan.comm.service.response.ResponseUserMatch;

/** 
 * 当前比赛信息
 */

public class CurMatchInfo {
    public String curMatchNameSimp = "";//比赛名字简称
    public String curMatchName = "";//比赛名字
    public String curMatchId = "";//比赛id
    public String startDate= "";//比赛开始时间
    public String endDate= "";//比赛结束时间
    public String cooperator = "";//合作方
    public boolean showpool;//是否显示强势股池
    public String stockpooldesc;//强势股池描述
    public String sharepicurl = "";//分享图片url
    public boolean registstatus;//是否已报名
    /**
     * Resets every field to its default: strings become "" (stockpooldesc too, although its
     * declaration leaves it null) and both flags become false.
     */
    public void clear(){
        curMatchId = "";
        curMatchNameSimp = "";
        curMatchName = "";
        startDate = "";
        endDate = "";
        cooperator = "";
        showpool = false;
        stockpooldesc = "";
        sharepicurl = "";
        registstatus = false;

    }
    /**
     * Copies values straight from the response bean. getMatchtime() and getUsermatchstatus() are
     * dereferenced, so a null nested object throws a NullPointerException, leaving the fields
     * assigned before that point already overwritten.
     */
    public void setData(ResponseUserMatch.DataBean dataBean){
        curMatchId = dataBean.getMatchno();
        curMatchName = dataBean.getName();
        curMatchNameSimp = dataBean.getSimp();
        startDate = dataBean.getMatchtime().getStart();
        endDate = dataBean.getMatchtime().getEnd();
        cooperator = dataBean.getCooperator();
        showpool = dataBean.isShowpool();
        stockpooldesc = dataBean.getStockpooldesc();
        sharepicurl = dataBean.getSharepicurl();
        registstatus = dataBean.getUsermatchstatus().isRegiststatus();
    }
    /**
     * Assigns each argument as given, with no null or empty checks, so a null argument replaces
     * the "" default of that field.
     */
    public void setData(String curMatchId_,String curMatchName_,String curMatchNameSimp_,String startDate_,
                        String endDate_,String cooperator_,boolean showpool_,String stockpooldesc_,String sharepicurl_,
                        boolean registstatus_){
        curMatchId = curMatchId_;
        curMatchName = curMatchName_;
        curMatchNameSimp = curMatchNameSimp_;
        startDate = startDate_;
        endDate = endDate_;
        cooperator = cooperator_;
        showpool = showpool_;
        stockpooldesc = stockpooldesc_;
        sharepicurl = sharepicurl_;
        registstatus = registstatus_;
    }
}
