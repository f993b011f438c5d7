package com.ixnelia.quotes.stock.finance.model.response;

public class StockFinanceMainBusinessListBean {

    /**
     * ProjectType : 产品
     * Proportion : 61.88
     * Symbol : JY149003.HK
     * ProjectName : 边缘计算
     * ModifyTime : 2022-11-01 08:47:00
     * CurrencyType : CNY
     * Revenue : 132.14
     */

    public String ProjectType;//主营类别	string
    /**
     * Held as float, so a percentage such as 61.88 keeps only single precision.
     */
    public float Proportion;//占比(%)	double
    public String Symbol;//证券Symbol，JY10000.US	string
    public String ProjectName;//主营项目	string
    public String ModifyTime;//修改时间	string
    public String CurrencyType;//货币类型	string
    public double Revenue;//主营数额	double

    /**
     * This field is absent from the sample response above and stays 0 unless code assigns it.
     */
    public int bgColor;
}
