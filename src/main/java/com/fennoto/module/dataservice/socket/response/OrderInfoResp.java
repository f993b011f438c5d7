/*
 * Maps one historical order record, carried as the attributes of a row element, onto public String
 * fields through Simple XML. Parsing is lenient: the root is non-strict, so undeclared attributes
 * and child elements are skipped. Every attribute is optional, so any absent one leaves its field
 * null. Prices, quantities, fees and times all stay as the raw text received, so callers must
 * null-check and parse them before any arithmetic or comparison. Only annotated fields are filled
 * by parsing; the quotation object at the end is left for later code to merge in.
 */
package com.fennoto.module.dataservice.socket.response;

import com.fennoto.module.dataservice.http.response.StockQuotationInfo;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * 历史委单信息实体类
 * */
@Root(strict = false, name = "row")
public class OrderInfoResp implements Serializable {

	/**
	 * Kept as raw text: no status code is checked or translated here, so whatever value arrives,
	 * or null when the attribute is missing, reaches callers unchanged.
	 */
	@Attribute(name = "order_status", required = false)
	public String order_status;
	@Attribute(name = "auto_price", required = false)
	public String auto_price;
	@Attribute(name = "avg_price", required = false)
	public String avg_price;
	@Attribute(name = "business_name", required = false)
	public String business_name;
	@Attribute(name = "buy_broker_code", required = false)
	public String buy_broker_code;
	@Attribute(name = "cancel_flag", required = false)
	public String cancel_flag;
	@Attribute(name = "ccass", required = false)
	public String ccass;
	@Attribute(name = "ccy", required = false)
	public String ccy;
	@Attribute(name = "clear_balance", required = false)
	public String clear_balance;
	@Attribute(name = "commission", required = false)
	public String commission;
	@Attribute(name = "consign_id", required = false)
	public String consign_id;
	@Attribute(name = "counter_condition", required = false)
	public String counter_condition;
	@Attribute(name = "create_order_user_id", required = false)
	public String create_order_user_id;
	@Attribute(name = "create_time", required = false)
	public String create_time;
	@Attribute(name = "effective_date_type", required = false)
	public String effective_date_type;//订单有效期
	@Attribute(name = "err_code", required = false)
	public String err_code;
	@Attribute(name = "errmsg", required = false)
	public String errmsg;
	@Attribute(name = "exec_dealid", required = false)
	public String exec_dealid;//成交号码
	@Attribute(name = "extended_trading", required = false)
	public String extended_trading;
	@Attribute(name = "fare2", required = false)
	public String fare2;
	@Attribute(name = "fare3", required = false)
	public String fare3;
	@Attribute(name = "farex", required = false)
	public String farex;
	@Attribute(name = "fillOrKill", required = false)
	public String fillOrKill;
	/**
	 * filled_amount, filled_price, filled_price_complete and filled_qty are independent
	 * attributes; nothing here computes one from another, so a row may carry any mix of them, each
	 * possibly null.
	 */
	@Attribute(name = "filled_amount", required = false)
	public String filled_amount;
	@Attribute(name = "filled_price", required = false)
	public String filled_price;
	@Attribute(name = "filled_price_complete", required = false)
	public String filled_price_complete;
	@Attribute(name = "filled_qty", required = false)
	public String filled_qty;
	@Attribute(name = "filled_time", required = false)
	public String filled_time;
	@Attribute(name = "fund_id", required = false)
	public String fund_id;
	@Attribute(name = "good_till_date", required = false)
	public String good_till_date;
	@Attribute(name = "lastAction", required = false)
	public String lastAction;
	@Attribute(name = "levy", required = false)
	public String levy;
	@Attribute(name = "market_code", required = false)
	public String market_code;
	@Attribute(name = "message", required = false)
	public String message;
	@Attribute(name = "modify_flag", required = false)
	public String modify_flag;
	@Attribute(name = "op_operway", required = false)
	public String op_operway;
	@Attribute(name = "option_price", required = false)
	public String option_price;
	@Attribute(name = "orderGroupID", required = false)
	public String orderGroupID;
	/**
	 * Separate from the orderdate attribute further down; the two bind to different attribute
	 * names and are never reconciled, so code reading one must not assume the other is set.
	 */
	@Attribute(name = "order_date", required = false)
	public String order_date;//订单日期
	@Attribute(name = "order_expiry_date", required = false)
	public String order_expiry_date;
	@Attribute(name = "order_id", required = false)
	public String order_id;//订单号
	/**
	 * order_id and order_id_x come from two different attributes and are not linked here, so code
	 * matching orders must choose which of the two to compare.
	 */
	@Attribute(name = "order_id_x", required = false)
	public String order_id_x;//订单号（服务器分配）
	@Attribute(name = "order_price", required = false)
	public String order_price;//委托价格
	@Attribute(name = "order_qty", required = false)
	public String order_qty;//委托数量
	@Attribute(name = "order_remark", required = false)
	public String order_remark;//传入的备注
	@Attribute(name = "order_side", required = false)
	public String order_side;//买卖方向
	@Attribute(name = "order_time", required = false)
	public String order_time;//订单时间
	@Attribute(name = "order_txn_reference", required = false)
	public String order_txn_reference;
	@Attribute(name = "order_validity", required = false)
	public String order_validity;
	@Attribute(name = "orderdate", required = false)
	public String orderdate;
	@Attribute(name = "origin_order_id", required = false)
	public String origin_order_id;
	@Attribute(name = "origin_status", required = false)
	public String origin_status;
	@Attribute(name = "origin_trade_type", required = false)
	public String origin_trade_type;
	/**
	 * Read as text like the other quantities; no relation to order_qty or filled_qty is enforced
	 * here.
	 */
	@Attribute(name = "os_qty", required = false)
	public String os_qty;
	@Attribute(name = "other", required = false)
	public String other;
	@Attribute(name = "process_time", required = false)
	public String process_time;
	@Attribute(name = "queue_qty", required = false)
	public String queue_qty;
	@Attribute(name = "reference", required = false)
	public String reference;
	@Attribute(name = "reject_reason", required = false)
	public String reject_reason;
	@Attribute(name = "related_order_id", required = false)
	public String related_order_id;
	@Attribute(name = "remark", required = false)
	public String remark;//委托的状态
	@Attribute(name = "routing_id", required = false)
	public String routing_id;
	@Attribute(name = "seat_no", required = false)
	public String seat_no;
	@Attribute(name = "sell_broker_code", required = false)
	public String sell_broker_code;
	/**
	 * stamp and stamp_duty are separate attributes; both are kept, and neither is derived from the
	 * other.
	 */
	@Attribute(name = "stamp", required = false)
	public String stamp;
	@Attribute(name = "stamp_duty", required = false)
	public String stamp_duty;//印花税
	@Attribute(name = "stock_code", required = false)
	public String stock_code;//股票代码
	@Attribute(name = "stock_name", required = false)
	public String stock_name;//股票名称
	@Attribute(name = "stop_price", required = false)
	public String stop_price;//止价
	@Attribute(name = "sys_date", required = false)
	public String sys_date;//系统日期
	@Attribute(name = "tariff", required = false)
	public String tariff;
	@Attribute(name = "tfee", required = false)
	public String tfee;
	/**
	 * Taken as sent and not summed from commission, levy, stamp_duty, tfee or the other fee
	 * attributes, so it can disagree with them without any check here.
	 */
	@Attribute(name = "total_fee", required = false)
	public String total_fee;
	@Attribute(name = "trade_condition", required = false)
	public String trade_condition;//交易条件
	@Attribute(name = "trade_type", required = false)
	public String trade_type;
	@Attribute(name = "trade_value", required = false)
	public String trade_value;
	@Attribute(name = "trailing_price_spread", required = false)
	public String trailing_price_spread;
	@Attribute(name = "trigger_status", required = false)
	public String trigger_status;
	@Attribute(name = "update_time", required = false)
	public String update_time;
	@Attribute(name = "voucher_fag", required = false)
	public String voucher_fag;
	/**
	 * Matches only an attribute spelled exactly FRCTrans, because XML names are case-sensitive;
	 * any other casing is skipped and leaves this null.
	 */
	@Attribute(name = "FRCTrans",required = false)//港股通标记
	public String FRCTrans;

	/**
	 * Has no Simple XML annotation, so parsing never fills it. It still starts as a non-null
	 * object because Simple XML creates each row through the no-argument constructor, which runs
	 * this initializer.
	 */
	public StockQuotationInfo quotationInfo = new StockQuotationInfo();//查询后合并的行情数据

}
