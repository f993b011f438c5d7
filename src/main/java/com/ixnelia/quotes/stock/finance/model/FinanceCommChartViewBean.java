package com.ixnelia.quotes.stock.finance.model;

/**
 * One bar of a finance chart: its x position and date label, its value (yValue, drawn at yFakeValue
 * when the chart moved a bar off the zero line to keep it visible), the preformatted value and the
 * change percent. isMGSY rows (per-share figures) show value as it is.
 */
public class FinanceCommChartViewBean {
    public String date;
    public float xValue;
    public float yValue;
    public Float yFakeValue;
    public String percent;
    public String value;
    public boolean isMGSY;
    public Double valueDouble;

    public FinanceCommChartViewBean(String date, int xValue, float yValue, String percent, String value) {
        this.date = date;
        this.xValue = xValue;
        this.yValue = yValue;
        this.percent = percent;
        this.value = value;
    }
}
