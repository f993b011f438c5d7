package com.ixnelia.option.core.type

/**
 * type is the field key sent to and read from the ODS server, and it must stay unique.
 * getAllRequestFields sends every entry in declaration order, so a new entry is requested at once.
 * The greeks (f150-f158) are declared after f314 and are requested in that order, not in key
 * order.
 */
enum class ODSFieldsType(val type:String) {
    /**
     * 股票代码
     */
    STOCK_CODE("f1"),

    /**
     * 股票名简体中文
     */
    STOCK_NAME("f2"),

    /**
     * 股票类型 返回 "STOCK" 或 "WARRANT"
     */
    STOCK_TYPE("f3"),

    /**
     * 股票上一日收盘价
     */
    PREVCLOSE("f4"),

    /**
     * 股票今日开盘价
     */
    OPEN("f5"),

    /**
     * 股票今日最高价
     */
    HIGH("f6"),

    /**
     * 股票今日最低价
     */
    LOW("f7"),

    /**
     * 股票现价
     */
    NOMINAL("f8"),

    /**
     * 股票今日总成交股数
     */
    SHARES("f9"),

    /**
     * 股票今日总成交额
     */
    TURNOVER("f10"),

    /**
     * 股票今日涨跌百分比。已计算好， 格式为0.01表示1%, -0.32表示-32%
     */
    CHGPER("f11"),

    /**
     * 股票今日涨跌金额
     */
    CHG("f12"),

    /**
     * UTC时间戳,精确到毫秒
     */
    QUOTE_UTCTIME("f13"),

    /**
     * 股票今日最新报价日期
     */
    QUOTE_DATE("f14"),

    /**
     * 股票今日最新数据更新时间
     */
    QUOTE_TIME("f15"),

    /**
     * 买一价
     */
    BUY_PRICE("f16"),

    /**
     * 卖一价
     */
    SELL_PRICE("f17"),

    /**
     * 买一量
     */
    BUY_VOLUME("f18"),

    /**
     * 卖一量
     */
    SELL_VOLUME("f19"),

    /**
     * 市场状态 "break", "trading"（美股暂无美股未开盘状态）
     */
    MARKET_STATE("f20"),

    /**
     * 隐含波动率
     */
    IMPLIED_VOLATILITY("f80"),

    /**
     * 未平仓合约数
     */
    OPEN_INTEREST("f81"),

    /**
     * 成交量加权平均价格
     */
    VOLUME_WEIGHTED_AVERAGE_PRICE("f82"),


    //每个股票基本信息重要信息

    /**
     * 股票名繁体中文
     */
    STOCK_NAME_TRADITIONAL_CHINESE("f300"),

    /**
     * 股票名英文
     */
    STOCK_NAME_ENGLISH("f301"),

    /**
     * 交易的起始以及结束日期 可能的值为如下 "" 美股
     * “0900-1200,1300-1600” 港股
     * "0925-0929,1000-1130,1300-1500"  A股类似
     */
    TRADING_PERIOD("f302"),

    /**
     * 交易货币类型
     */
    TRADING_CURRENCY("f303"),

    /**
     * 上市日期 格式为YYYYMMDD 如20130923
     */
    LISTING_DATE("f304"),

    /**
     * 过期日期 格式为YYYYMMDD 如20130923 <br/>有效期 表示该期权的有效期限, 格式为"YYYYMMDD(年月日)"
     */
    EXPIRATION_DATE("f305"),

    /**
     * 价格小数点位数
     */
    QUOTE_PRICE_DECIMAL("f306"),

    /**
     * 执行价小数点位数
     */
    STRIKE_PRICE_DECIMAL("f307"),

    /**
     * 最小变动价位
     */
    MINIMUM_PRICE_INCREMENT("f308"),

    /**
     * 行使价: 买方可以在到期日以这个价格买入或卖出标的资产 期权基本资料页面价格保留小数点7位数字，表格列表保留小数点2位数字
     */
    EXERCISE_PRICE("f309"),

    /**
     * 每份期权代表股票的数量
     */
    CONTRACT_MULTIPLIER("f310"),

    /**
     * 每手合约大小
     */
    CONTRACT_SIZE("f311"),

    /**
     * 合约类别: CALL-看涨期权, PUT-看跌期权--合约类别(1-看涨期权,2-看跌期权; 期权弹窗中为: 买权,卖权)
     */
    CALL_PUT("f312"),

    /**
     * 期权类别 AMERICAN-美式期权, EUROPEAN-欧式期权--"AMERICAN"：美式(A), "EUROPEAN"：欧式（E）, 欧式希腊字母 f61,f128,f195,f230不出
     */
    OPTION_TYPE("f313"),

    /**
     * 期权标的股票Code
     */
    LINK_STOCK_CODE("f314"),

    //期权希腊字母所需
    /**
     * 价格变化敏感度 ：delta是指期权价格变动与标的资产市场价格变动的比率
     */
    Delta("f150"),

    /**
     * Gamma表示期权delta对标的价格变化的敏感度，即标的价格变化一元，期权delta变化多少。delta是时间和标的价格的函数
     */
    Gamma("f151"),

    /**
     * Vega表示期权价格对标的资产波动率的敏感度
     */
    Vega("f152"),

    /**
     * Theta是衡量期权价格随时间变化的敏感度，是指期权价格对到期时间变化的敏感度，即在其它要素不变时，到期时间每缩短一天，期权价格会出现多大变化
     */
    Theta("f153"),

    /**
     * Rho是期权价格对无风险利率变化的敏感度，即在其他因素不变的情况下，无风险利率上升一个单位，期权价格变化多少
     */
    Rho("f154"),

    /**
     *内涵价值
     */
    INTRINSIC_VALUE("f155"),

    /**
     * 时间价值
     */
    TIME_VALUE("f156"),

    /**
     * 溢价比
     */
    PREMIUM_RATE("f157"),

    /**
     * 中间价(卖一和买一中位)
     */
    MEDIAN_PRICE("f158"),
}
