/*
 * Carries a top-level tab change as a report type code plus the isShowTongbi and isTongbiUpdate
 * flags; all three fields are public and stay writable after construction.
 */
package com.ixnelia.quotes.stock.finance.model;

//一级tab切换

public class OnFinanceChangeReportTypeEvent {

    public int currentReportType;

    public boolean isShowTongbi;

    public boolean isTongbiUpdate; //选项不一样，需要更新列表，如财报tab切到预估tab

    public OnFinanceChangeReportTypeEvent(int currentReportType, boolean isShowTongbi,
                                          boolean isTongbiUpdate) {
        this.currentReportType = currentReportType;
        this.isShowTongbi = isShowTongbi;
        this.isTongbiUpdate = isTongbiUpdate;
    }
}
