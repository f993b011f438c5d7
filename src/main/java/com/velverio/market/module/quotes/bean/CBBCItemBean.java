/*
 * Holds one row of a bull/bear certificate list and orders rows by the shared static
 * SortConfig.cbbcSortKey and SortConfig.cbbcSortOrder. compareTo asks getCompareValue for the
 * difference of the field chosen by the key, turns its sign into -1, 0 or 1, then keeps, flips or
 * zeroes it according to the order. Both settings are read again on every comparison, so they must
 * be set before a sort starts and left unchanged until it ends. The setters return this so a row
 * can be filled in one chained expression.
 */
package com.velverio.market.module.quotes.bean;

import unnamed.SortConfig;

public class CBBCItemBean implements Comparable<CBBCItemBean>, Cloneable {
 

	/**代码**/
	private String m_ItemCode;
	/**股证名**/
	private String m_ItemName;
	/**正股**/
	private String m_Issue;
	/**涡轮界好界淡 1-牛证 2-熊证 3-好仓证 4-淡仓证**/
	private int m_CBBC_Type;
	/**现价**/
	private float m_Nominal;
	/**涨跌**/
	private float m_Chg;
	/**涨跌％**/
	private float m_ChgPer;
	/**到期日**/
	private int m_ExpiryDate;
	/**引伸波幅**/
	public float m_zf;
	/**收回价**/
	private float m_Strike;
	/**中有水位**/
	private float m_ShrInMarkPerc;
	/**抵钮槓桿(牛回吐保有)(熊證收回機率)**/
	private float m_DTNZJZ;
	/**槓桿比率**/
	private float m_ZBL;
	/**歸零機率**/
	public int  m_jldqr;
	/**收回價距離**/
	private float m_DifCallPrice;
	/**收回價距離%**/
	private float m_DisCallPrice;
	/**求償價**/
	private float m_CallPrice;
	/**兌換價**/
	private float m_BreakEven;
	/**溢價%**/
	private float m_PremiumPerc;
	/**槓桿倍數**/
	private float m_GearRatio;
	/**兌換比率**/
	private float m_ConvRatio;
	/**成交额**/
	private float m_Turnover;
	/**交易量**/
	private float m_Shares;
	/**交易時間**/
	private int m_marketTime;

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	@Override
	public int compareTo(CBBCItemBean another) {

		// With order 0 every pair compares equal, so a stable sort such as Collections.sort leaves
		// the input order as it was.
		int result = 0;
		// 排序方向：0 不排序，1 升序，-1 降序
		if (SortConfig.cbbcSortOrder == 0) {
			return 0;
		}

		float t = 0;

		// Only the sign of the difference is kept, so a gap of 0.0001 counts the same as 1000, and
		// a NaN difference counts as equal. Example: key 1 with this nominal 1.5 and the other 1.2
		// gives 0.3, so result is 1.
		float cvnav = getCompareValue(another);
		if (cvnav > t)
			result = 1;
		else
			if(cvnav < t)
				result = -1;

		// Order 1 keeps the ascending result; -1 negates it so larger values sort first; any other
		// nonzero order collapses it to 0.
		if (SortConfig.cbbcSortOrder == 1) {
		} else
			if (SortConfig.cbbcSortOrder == -1) {
				result = -result;
			} else {
				result = 0;
			}

		// The returned value is always -1, 0 or 1, never the raw difference.
		return result;
	}

	/**
	 * Returns this row's field minus the other row's field for keys 1 to 19; a key outside that
	 * range leaves 0, so every pair then compares equal.
	 */
	private float getCompareValue(CBBCItemBean another) {
		float result = 0;

		switch (SortConfig.cbbcSortKey) {
		case 1:
			result = this.m_Nominal - another.getM_Nominal();
			break;
		case 2:
			result = this.m_ChgPer - another.getM_ChgPer();
			break;
		case 3:
			result = this.m_Turnover - another.getM_Turnover();
			break;
		case 4:
			result = this.m_Shares - another.getM_Shares();
			break;
		case 5:
			result = this.m_Chg - another.getM_Chg();
			break;
		case 6:
			result = this.m_zf - another.getM_zf();
			break;
		case 7:
			result = this.m_DifCallPrice - another.getM_DifCallPrice();
			break;
		case 8:
			result = this.m_DisCallPrice - another.getM_DisCallPrice();
			break;
		case 9:
			result = this.m_Strike - another.getM_Strike();
			break;
		case 10:
			result = this.m_ShrInMarkPerc - another.getM_ShrInMarkPerc();
			break;
		case 11:
			result = this.m_DTNZJZ - another.getM_DTNZJZ();
			break;
		case 12:
			result = this.m_ZBL - another.getM_ZBL();
			break;
		case 13:
			result = this.m_BreakEven - another.getM_BreakEven();
			break;
		case 14:
			result = this.m_PremiumPerc - another.getM_PremiumPerc();
			break;
		case 15:
			result = this.m_GearRatio - another.getM_GearRatio();
			break;
		case 16:
			result = this.m_ConvRatio - another.getM_ConvRatio();
			break;
		case 17:
			// Keys 17 to 19 subtract int fields as int before the result widens to float, so
			// ordering follows the stored integers of market time, expiry date and m_jldqr.
			result = this.m_marketTime - another.getM_marketTime();
			break;
		case 18:
			result = this.m_ExpiryDate - another.getM_ExpiryDate();
			break;
		case 19:
			result = this.m_jldqr - another.getM_jldqr();
			break;
		default:
			break;
		}

		return result;
	}

	/**
	 * Plain reads; getCompareValue uses them to fetch the other row's fields.
	 */
	public float getM_BreakEven() {
		return m_BreakEven;
	}

	public int getM_CBBC_Type() {
		return m_CBBC_Type;
	}

	public float getM_CallPrice() {
		return m_CallPrice;
	}

	public float getM_Chg() {
		return m_Chg;
	}

	public float getM_ChgPer() {
		return m_ChgPer;
	}

	public float getM_ConvRatio() {
		return m_ConvRatio;
	}

	public float getM_DTNZJZ() {
		return m_DTNZJZ;
	}

	public float getM_DifCallPrice() {
		return m_DifCallPrice;
	}

	public float getM_DisCallPrice() {
		return m_DisCallPrice;
	}

	public int getM_ExpiryDate() {
		return m_ExpiryDate;
	}

	public float getM_GearRatio() {
		return m_GearRatio;
	}

	public String getM_Issue() {
		return m_Issue;
	}

	public String getM_ItemCode() {
		return m_ItemCode;
	}

	public String getM_ItemName() {
		return m_ItemName;
	}

	public float getM_Nominal() {
		return m_Nominal;
	}

	public float getM_PremiumPerc() {
		return m_PremiumPerc;
	}

	public float getM_Shares() {
		return m_Shares;
	}

	public float getM_ShrInMarkPerc() {
		return m_ShrInMarkPerc;
	}

	public float getM_Strike() {
		return m_Strike;
	}

	public float getM_Turnover() {
		return m_Turnover;
	}

	public float getM_ZBL() {
		return m_ZBL;
	}

	public int getM_jldqr() {
		return m_jldqr;
	}

	public int getM_marketTime() {
		return m_marketTime;
	}

	public float getM_zf() {
		return m_zf;
	}

	/**
	 * Each setter stores its value and returns this for chaining.
	 */
	public CBBCItemBean setM_BreakEven(float m_BreakEven) {
		this.m_BreakEven = m_BreakEven;
		return this;
	}

	public CBBCItemBean setM_CBBC_Type(int m_CBBC_Type) {
		this.m_CBBC_Type = m_CBBC_Type;
		return this;
	}

	public CBBCItemBean setM_CallPrice(float m_CallPrice) {
		this.m_CallPrice = m_CallPrice;
		return this;
	}

	public CBBCItemBean setM_Chg(float m_Chg) {
		this.m_Chg = m_Chg;
		return this;
	}

	public CBBCItemBean setM_ChgPer(float m_ChgPer) {
		this.m_ChgPer = m_ChgPer;
		return this;
	}

	public CBBCItemBean setM_ConvRatio(float m_ConvRatio) {
		this.m_ConvRatio = m_ConvRatio;
		return this;
	}

	public CBBCItemBean setM_DTNZJZ(float m_DTNZJZ) {
		this.m_DTNZJZ = m_DTNZJZ;
		return this;
	}

	public CBBCItemBean setM_DifCallPrice(float m_DifCallPrice) {
		this.m_DifCallPrice = m_DifCallPrice;
		return this;
	}

	public CBBCItemBean setM_DisCallPrice(float m_DisCallPrice) {
		this.m_DisCallPrice = m_DisCallPrice;
		return this;
	}

	public CBBCItemBean setM_ExpiryDate(int m_ExpiryDate) {
		this.m_ExpiryDate = m_ExpiryDate;
		return this;
	}

	public CBBCItemBean setM_GearRatio(float m_GearRatio) {
		this.m_GearRatio = m_GearRatio;
		return this;
	}

	public CBBCItemBean setM_Issue(String m_Issue) {
		this.m_Issue = m_Issue;
		return this;
	}

	public CBBCItemBean setM_ItemCode(String m_ItemCode) {
		this.m_ItemCode = m_ItemCode;
		return this;
	}

	public CBBCItemBean setM_ItemName(String m_ItemName) {
		this.m_ItemName = m_ItemName;
		return this;
	}

	public CBBCItemBean setM_Nominal(float m_Nominal) {
		this.m_Nominal = m_Nominal;
		return this;
	}

	public CBBCItemBean setM_PremiumPerc(float m_PremiumPerc) {
		this.m_PremiumPerc = m_PremiumPerc;
		return this;
	}

	public CBBCItemBean setM_Shares(float m_Shares) {
		this.m_Shares = m_Shares;
		return this;
	}

	public CBBCItemBean setM_ShrInMarkPerc(float m_ShrInMarkPerc) {
		this.m_ShrInMarkPerc = m_ShrInMarkPerc;
		return this;
	}

	public CBBCItemBean setM_Strike(float m_Strike) {
		this.m_Strike = m_Strike;
		return this;
	}

	public CBBCItemBean setM_Turnover(float m_Turnover) {
		this.m_Turnover = m_Turnover;
		return this;
	}

	public CBBCItemBean setM_ZBL(float m_ZBL) {
		this.m_ZBL = m_ZBL;
		return this;
	}

	public CBBCItemBean setM_jldqr(int m_jldqr) {
		this.m_jldqr = m_jldqr;
		return this;
	}

	public CBBCItemBean setM_marketTime(int m_marketTime) {
		this.m_marketTime = m_marketTime;
		return this;
	}

	public CBBCItemBean setM_zf(float m_zf) {
		this.m_zf = m_zf;
		return this;
	}


}
