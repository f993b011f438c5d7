package com.ixnelia.quotes.stock.finance.model.response;

import java.util.List;

/**
 * One indicator row; any list here is null when the response omits it.
 */
public class ResponseFinanceDetailKeyValuesBean {
    public String time;//报告期(周期) string
    public String name1;//	名称(指标名称) string
    public List<String> name2;//指标(指标值) array[string]
    public List<String> name3;//指标(行业比较) array[string]
    public List<String> baiFenBiList;//百分比指标 array[string]
}
