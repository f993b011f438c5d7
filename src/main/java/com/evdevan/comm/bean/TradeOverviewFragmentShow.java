/*
 * Carries a show flag and a refresh flag; the constructor takes the refresh flag first.
 */
package com.evdevan.comm.bean;

public class TradeOverviewFragmentShow {
    public TradeOverviewFragmentShow(boolean isRefresh, boolean isShow) {
        this.isShow = isShow;
        this.isRefresh = isRefresh;
    }

    public boolean isShow = true;
    public boolean isRefresh;//是否需要刷新新股申购
}
