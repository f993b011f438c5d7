package com.ixnelia.quotes.stock.finance.model.response;

import java.io.Serializable;

/**
 * <pre>
 * Desc  : 详情-图表-简单财务数据
 * </pre>
 */
public class FinanceChartSimpleData implements Serializable {
    /**
     * Every value is the raw String from the response, so parsing and null or empty handling fall
     * to the reader.
     */
    public String YearEnd;//报告期
    public String IsBank;//是否是金融

    //利润表
    public String TotalRevenue;//总收入(营业收入)
    public String TotalRevenueChangePercent;//总收入(营业收入)增长率
    public String NetProfit;//净利润(归属于母公司的净利润)
    public String NetProfitChangePercent;//净利润(归属于母公司的净利润)增长率
    public String ProfitBeforeTaxation;//税前利润(利润总额)
    public String ProfitBeforeTaxationChangePercent;//税前利润(利润总额增长率)
    public String NetInterestIncome;//净利息收入
    public String NetInterestIncomeChangePercent;//净利息收入增长率
    public String GrossMargin;//毛利率
    public String GrossMarginChangePercent;//毛利率增长率
    public String NetProfitGrowth;//净利润增长率
    /**
     * "&gt;" in these labels is the HTML escape for ">".
     */
    public String NetProfitGrowthBank;//"净利润增长率&gt;(银行|保险)"
    public String NetProfitGrowthBankChangePercent;// 预留。 "净利润增长率&gt;(银行|保险)"增长率
    public String NetProfitGrowthFinancial;//"净利润增长率&gt;(证券)"
    public String NetProfitGrowthFinancialChangePercent;// 预留。 "净利润增长率&gt;(证券)"增长率
    public String MinorityInterests;// 少数股东权益
    public String MinorityInterestsChangePercent;// 少数股东权益增长率
    public String PretaxProfitMargin;//税前利润率
    public String PretaxProfitMarginChangePercent;// 税前利润率增长率
    public String OperatingProfitMargin;//营业利润率
    public String OperatingProfitMarginChangePercent;// 营业利润率增长率
    public String EPS;//每股收益(基本)
    public String EPSChangePercent;//每股收益(基本)增长率
    public String Turnover;//营业额(营业总收入)
    public String TurnoverChangePercent;//营业额(营业总收入)增长率
    public String OperatingProfit;//营业利润(合计)
    public String OperatingIncome;//经营业务盈利(营业收入)
    public String OperatingIncomeChangePercent;//经营业务盈利(营业收入)增长率

    //资产负债表
    public String TotalAssets;//总资产
    public String TotalAssetsChangePercent;//总资产增长率
    public String TotalLiabilities;//负债总计
    public String TotalLiabilitiesChangePercent;//负债总计增长率

    //现金流量表
    public String NetCashFlowOperating;//经营活动产生的现金流量净额
    public String NetCashFlowOperatingChangePercent;//经营活动产生的现金流量净额增长率
    public String NetCashFlowsFinancing;//筹资活动产生的现金流量净额
    public String NetCashFlowsFinancingChangePercent;//筹资活动产生的现金流量净额增长率
    public String NetCashFlowsInvesting;//投资活动产生的现金流量净额
    public String NetCashFlowsInvestingChangePercent;//投资活动产生的现金流量净额增长率
    /**
     * These abbreviated fields sit beside the spelled-out NetCashFlow fields, and nothing in this
     * class links the two sets.
     */
    public String NCFOA;
    public String NCFOAChangePercent;
    public String NCFIA;
    public String NCFIAChangePercent;
    public String NCFFA;
    public String NCFFAChangePercent;

    //财务比率
    public String NetIncome;//归属于股东净利润
    public String NetIncomeChangePercent;//归属于股东净利润增长率
    public String ReturnOnTotalAssets;//总资产回报率(总)
    public String ReturnOnTotalAssetsChangePercent;//总资产回报率(总)增长率
    public String ReturnOnEquity;//股本回报率(净资产收益率)
    public String DividendPayout;//股息支付率
    public String DividendPayoutChangePercent;//股息支付率增长率

    /**
     * Applies to every amount in this record, so amounts from records with different currency
     * names cannot be compared directly.
     */
    public String ReportCurrencyName;//货币单位

}
