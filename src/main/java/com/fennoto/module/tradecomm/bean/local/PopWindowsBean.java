/*
 * Describes one option in a pop-up picker. type tags the category using the constants below, name
 * and text are displayed, value carries any payload, and the icon, colour and click fields control
 * how the option looks. The four constructors fill different subsets of fields, and unset fields
 * keep their defaults: textSize stays -1 in every constructor, and isEnabledClick stays true and
 * bitmapUrl null unless the six-argument form is used.
 */
package com.fennoto.module.tradecomm.bean.local;

public class PopWindowsBean {
    public String type;
    public String name;
    public String bitmapUrl;
    public int bitmapResId;
    public String text;
    public Object value;
    public boolean isEnabledClick = true;
    /**
     * Starts at -1, and no constructor changes it.
     */
    public int textSize = -1;
    public int textColor;
    public int drawableRight;

    /**
     * Category tags stored in type. A few values differ from their field names, such as ccyType
     * being ccy, CASHIODATATYPE being CashIODataType and CashIOCCYType being CashioCcyType, so
     * comparisons should use these constants.
     */
    public final static String TradeType = "TradeType";//交易类型
    public final static String HistoryOrderType = "HistoryOrderType";
    public final static String TodayOrderType = "TodayOrderType";
    public final static String MarketType = "MarketType";//市场类型
    public final static String ccyType = "ccy";//币种类型

    public final static String AutoPriceType = "AutoPriceType";//自动定/询价
    public static final String BrokerConditionalType =  "BrokerConditionalType"; // 交易条件
    public final static String MarginRateType = "MarginRateType";
    public final static String PriceType = "PriceType";
    public final static String ConditionPriceType = "ConditionPriceType";//价格条件
    public final static String ProTradeType = "ProTradeType";//申请交易
    public final static String ApplyQtyType = "ApplyQtyType";
    public final static String PQJJTradeType = "PQJJTradeType";//批量交易
    public final static String CASHIODATATYPE = "CashIODataType";//出入金选择时间
    public final static String CashInType = "CashInType";//出入金选择入金
    public final static String CashIOCCYType = "CashioCcyType";//出入金选择币种
    public final static String CashIOStatusType = "CashIOStatusType";//出入金选择状态
    public final static String VailDateType = "VailDateType";//有效期类型
    public final static String PriceUpDownType = "PriceUpDownType";
    public final static String moniGameType = "MoniGameType";
    /**
     * 银行卡信息定义
     */
    public final static String bankIDType = "bankID";
    /**
     * marketType, whose value is market, is a different tag from MarketType, whose value is
     * MarketType; both the names and the values differ in case.
     */
    public final static String bankNameType = "bankName";
    public final static String accountType = "account";
    public final static String marketType = "market";

    /**
     * Leaves bitmapResId at 0; the three-argument form below also leaves textColor at 0.
     */
    public PopWindowsBean(String type, String name, Object value, int textColor) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.textColor = textColor;
    }

    public PopWindowsBean(String type, String name, Object value, int textColor, int bitmapResId) {
        this.type = type;
        this.name = name;
        this.bitmapResId = bitmapResId;
        this.value = value;
        this.textColor = textColor;
    }

    public PopWindowsBean(String type, String name, Object value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    /**
     * The only constructor that sets bitmapUrl, text and isEnabledClick; it leaves value null and
     * textColor 0.
     */
    public PopWindowsBean(String type, String name, String bitmapUrl, int bitmapResId, String text, boolean isEnabledClick) {
        this.type = type;
        this.name = name;
        this.bitmapUrl = bitmapUrl;
        this.bitmapResId = bitmapResId;
        this.text = text;
        this.isEnabledClick = isEnabledClick;
    }
}
