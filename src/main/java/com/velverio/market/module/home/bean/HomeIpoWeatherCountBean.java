/*
 * A data holder for IPO-related home-page figures. It keeps counts as strings, lists of stock
 * codes by stage, and lists of new-stock entries and apply-stock beans. It has no behaviour, so
 * callers fill and read the public fields directly.
 */
package com.velverio.market.module.home.bean;

import com.velverio.market.module.newstock.model.NewStockHomeInfo;
import com.velverio.market.service.newstockService.response.ResponseNewStockHomePage;

import java.util.ArrayList;

public class HomeIpoWeatherCountBean {
    public String daiShangShiCount;
    public String resultCount;
    public String todayApplyCount;
    public String todayAnpanCount;
    public String todayListCount;
    public ArrayList<String> anPanCodeList;
    public ArrayList<String> daiShangShiCodeList;
    public ArrayList<String> todayApplyCodeList;
    public ArrayList<String> todayMarketCodeList;
    public ArrayList<ResponseNewStockHomePage.DataBean.ApplystocksBean> applystocksBeans;
    public ArrayList<NewStockHomeInfo> newStockHomeInfos;

}
