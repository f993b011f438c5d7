package com.velverio.market.module.quotes.bean;

/**
 * Only code, name and type default to empty strings. The other String fields stay null until set,
 * and numeric fields default to 0, so an unset 0 looks the same as a real 0.
 */
public class MarketStockList {
	/** 股票代码 **/
	public String code = "";
	/** 股票中文名 **/
	public String name = "";
	/** 板块类型	
		"N01"	新股市场
		"N02"	新股流程
		"N03"	配售暗盘
		"N04"	申购回报
		"N05"	公开认购
		"N06"	Q&A
		"N07"	幕前幕后
		"N08"	新股排行
		"N09"	基石投资者
		"H01"	恒生指数
		"H02"	国企指数
		"H03"	红筹指数
		"H04"	恒生科技
		"H05"	风险指标
		"M01"	美股
		"M02"	中概股
		"A01"	A股行情
		"A02"	沪深涨停
		"A03"	沪深主力
		"A04"	行业资金
		"A05"	概念资金
		"A06"	地域板块
		"A07"	LOF基金
		"A08"	ETF基金
		"A09"	陆股通
		"A10"	财经日历
		"O01"	行业
		"O02"	概念
		"O03"	涡轮
		"O04"	牛熊
		"O05"	认股证
		"O06"	公用
		"O07"	其它
		"O08"	短线
		"O09"	涨幅
		"O10"	成交
	 **/
	public String type = "";
	/** 最新价 **/
	public float xj;
	/** 涨跌幅 **/
	public float zdf;
	/** 涨跌额 **/
	public float zd;
	/** 涨跌幅:加上符号+ 或者 - **/
	public String zdfString;
	/** 状态 0交易中 1停牌 2熔断 3竞价 4收盘 5闭市 **/
	public String status;
	/** 总市值 **/
	public double zl;
	/** 成交量 **/
	public String zs;
	/** 成交额 **/
	public double ze;
	/**
	 * 盘口指标
	 */
	/** 买价  **/
	public String mj0;
	/** 买量  **/
	public String ml0;
	/** 卖价  **/
	public String mj1;
	/** 卖量  **/
	public String ml1;
	/** 换手率  (显示成交金额，换手率为0时，显示01.23M)**/
	public float hs;
	/** 市盈率 显示"-"  （如港美股创业板，如果存在零值则显示"-"）**/
	public float sy;
	/** 振幅 如果"-"  （如港美股创业板，如果存在零值则显示"-"）**/
	public float zf;
	/** 外盘 显示"-" **/
	public String wp;
	/** 内盘 显示"-" **/
	public String np;
	/** 量比 **/
	public String lb;
	/** 委比 **/
	public String wb;
	/** 委差 **/
	public String wc;
	/**  (用于沪深)停牌标志 默认为空值 **/
	public String halt;
	/**  (用于沪深)实时涨跌标志 默认为空值红灯或者绿灯就设置为绿灯(leadlight),黄灯（monitor_sign）**/
	public String sz;
	
	/**港美股市值**/
	public String hkcount;
	/** (用于沪深)主力净流入 **/
	public String jk;
	/** (用于沪股通深股通)北向资金净买入  **/
	public String bs;
	/** (用于沪股通深股通)持股市值  **/
	public String sgt;
	/** (用于沪股通深股通)占股本比  **/
	public String mgjzc;
	/** (用于沪股通深股通)沪股通深股通标志  **/
	public String hi;
	/** (用于沪股通深股通)持股比例* **/
	public String jj;
	/** (用于沪深)资金流向 **/
	public String hgt;
	/** (用于沪股通深股通)沪股通余额 **/
	public String zsl;
	/** (用于沪股通深股通)涨停数 **/
	public String lo;
	
}
