/*
 * Event pairing a finance type with a report type code; both fields are public and writable after
 * construction.
 */
package com.ixnelia.quotes.stock.finance.model;

public class OnFinanceRequestDataEvent {

    public int financeType;

    public int currentReportType;//默认请求类型，如果spinner选了其他选项，需要把type传出去

    public OnFinanceRequestDataEvent(int financeType, int currentReportType) {
        this.financeType = financeType;
        this.currentReportType = currentReportType;
    }
}
