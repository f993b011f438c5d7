package com.ixnelia.quotes.stock.finance.model;

/** What a finance chart shows: the name of its bar series (greenName) and the report type. */
public class FinanceTypeChartConfigBean {
    public String greenName;
    public int financeType;

    public FinanceTypeChartConfigBean(String greenName, int financeType) {
        this.greenName = greenName;
        this.financeType = financeType;
    }
}
