/*
 * Defines the integer and string codes used to pick finance report views, and translates the
 * string type keys found in JSON into tab indices. The static block fills mapper once at class
 * load, and getDetailType reads it. A-share (HS) and HK indices share the range 0 to 3, so an
 * index alone does not tell the market: "yjbb" and "lrb" both map to 0.
 */
package com.ixnelia.quotes.stock.finance.model;

import java.util.HashMap;

/**
 * 处理财报类型
 */
public class FinanceTypeMapper {

    /**
     * Not final, so any caller can change this shared value; it starts at -1, equal to
     * ReportType_ALL.
     */
    public static int FINANCE_CURRENT_REPORT_TYPE = -1;

    public static final String HS = "HS";

    public static final int HS_YJBB = 0;//业绩报表

    public static final int HS_YYNL = 1;//盈运能力

    public static final int HS_CZNL = 2;//成长能力

    public static final int HS_CZGNL = 3;//偿债能力

    //港股
    public static final String HK = "HK";

    public static final int HK_LRB = 0;//利润表

    public static final int HK_XJLLB = 1;//现金流量表

    public static final int HK_ZCFZ = 2;//资产负债

    public static final int HK_CWBL = 3;//财务比率

    @Deprecated
    public static final int HK_XJLL = 4;//现金流量(已移除)

    //资产负债报表
    public static final int ZCB_ZongZiChan = 10; //总资产
    public static final int ZCB_ZongFuZhai = 11;//总负债

    public static final int LRB_RB01 = 13; //截至12月31日
    public static final int LRB_RB02 = 14; //截至06月30日
    public static final int LRB_RB03 = 15; //截至03月31日

    public static final int CWB_RB01 = 16; //截至12月31日
    public static final int CWB_RB02 = 17; //截至06月30日
    public static final int CWB_RB03 = 18; //截至03月31日

    public static final int XJLL_RB01 = 20; //截至12月31日
    public static final int XJLL_RB02 = 21; //截至06月30日
    public static final int XJLL_RB03 = 22; //截至03月31日


    public static final String CZNL = "cznl";//成长能力

    public static final String YJBB = "yjbb";//业绩报表

    public static final String CZGNL = "czgnl";//偿债能力

    public static final String YYNL = "yynl";//盈运能力

    public static final String LRB = "lrb";//利润表

    public static final String ZCFZ = "zcfz";//资产负债表

    public static final String XJLLB = "xjllb";//现金流量表

    public static final String XJLL = "xjll";//现金流量表

    public static final String CWBL = "cwbl";//财物比率

    /**
     * Public and mutable, so entries put or removed elsewhere change what getDetailType returns
     * for every caller.
     */
    public static HashMap<String, Integer> mapper = new HashMap<>();

    static {
        mapper.put(CZNL, HS_CZNL);
        mapper.put(YJBB, HS_YJBB);
        mapper.put(CZGNL, HS_CZGNL);
        mapper.put(YYNL, HS_YYNL);
        mapper.put(LRB, HK_LRB);
        mapper.put(ZCFZ, HK_ZCFZ);
        mapper.put(XJLLB, HK_XJLLB);
        // The deprecated key still resolves, to 4.
        mapper.put(XJLL, HK_XJLL);
        mapper.put(CWBL, HK_CWBL);
    }

    //新版财报

    //股票报告类型
    public static final int ReportType_ALL = -1; //全部
    public static final int ReportType_US_JIBao = 1; //美国季报

    public static final int ReportType_Middle = 2; //中报
    /**
     * Period codes here are strings, kept apart from the int report type codes around them.
     */
    public static final String ReportType_Year_TypeName = "FY"; //年报
    public static final String ReportType_Q4_TypeName = "Q4"; //第四季报
    public static final String ReportType_Q3_TypeName = "Q3"; //第三季报
    public static final String ReportType_Q2_TypeName = "Q2"; //第二季报
    public static final String ReportType_Q1_TypeName = "Q1"; //第一季报

    public static final int ReportType_Year = 5; //年报
    public static final int ReportType_YeJiYuGao_ShangXian = 6; //业绩预告上限
    public static final int ReportType_YeJiYuGao_XiaXian = 7; //业绩预告下限

    //业绩预告类型
    public static final int YEJIYUGAO_TYPE_YYSR = 1; //营业收入
    public static final int YEJIYUGAO_TYPE_JLR = 2; //净利润

    /**
     * Unboxes a hit and returns -1 on a miss; null also gives -1 because no null key is stored,
     * e.g. "xjllb" gives 1 and "abc" gives -1.
     */
    public static int getDetailType(String jsonType) {
        Integer res = mapper.get(jsonType);
        if (res != null) {
            return res;
        } else {
            return -1;
        }
    }
}
