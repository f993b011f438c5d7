package com.ixnelia.quotes.stock.finance.model.response;

/**
 * One reporting period of an earnings forecast: revenue and net profit, each with its upper
 * (ceiling) and lower (floor) forecast and their change percents. Missing figures stay null.
 */
public class FinanceYeJiYuGaoItem {
    public String reportingPeriod;
    public String currency;
    public Double revenueCeiling;
    public Double revenueCeilingPercent;
    public Double revenueFloor;
    public Double revenueFloorPercent;
    public Double netCeiling;
    public Double netCeilingPercent;
    public Double netFloor;
    public Double netFloorPercent;
}
