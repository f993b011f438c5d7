/*
 * Holds one row of a warrant list and orders rows by the shared static SortConfig.jnzSortKey and
 * SortConfig.jnzSortOrder. compareTo gets the field difference chosen by the key from
 * getCompareValue, reduces it to -1, 0 or 1, then keeps, negates or zeroes it by the order. Both
 * settings are read on every comparison, so they must be fixed before a sort begins. Setters
 * return this for chained filling.
 */
package com.velverio.market.module.quotes.bean;

import unnamed.SortConfig;

public class JNZDataItemBean implements Comparable<JNZDataItemBean>, Cloneable {

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**代码**/
	private String m_ItemCode;
	/**股证名**/
	private String m_ItemName;
	/**正股**/
	private String m_Issue;
	/**认购认沽 1-认购 0-认沽**/
	private int m_CallPutType;
	/**现价**/
	private float m_Nominal;
	/**涨跌额**/
	private float m_Chg;
	/**涨跌幅**/
	private float m_ChgPer;
	/**到期日**/
	private int m_ExpiryDate;
	/**引伸波幅**/
	public float m_zf;
	/**收回价**/
	private float m_Strike;
	/**中有水位**/
	private float m_ShrInMarkPerc;
	/**实际槓桿**/
	private float m_EffGearRatio;
	/**兌換比率**/
	private float m_ConvRatio;
	/**兌換價**/
	private float m_BreakEven;
	/**涵義槓桿**/
	private float m_Delta;
	/**隐含波幅**/
	private float m_ImplVol;
	/**溢價%**/
	private float m_PremiumPerc;
	/**成交额**/
	private float m_Turnover;
	/**交易量**/
	private float m_Shares ;
	/**交易時間**/
	public int m_marketTime;
	/**涨停价**/
	public float limitUpPrice;
	/**跌停价**/
	public float limitDownPrice;

	@Override
	public int compareTo(JNZDataItemBean another) {
		int result = 0;
		// 排序方向：0 不排序，1 升序，-1 降序
		if(SortConfig.jnzSortOrder == 0){
			return 0;
		}
		
		float t = 0;
		
		// Only the sign matters. Example: key 2 with this change percent 5.0 and the other -2.0
		// gives 7.0, so result is 1; under order -1 it becomes -1 and the 5.0 row sorts ahead.
		float cvnav = getCompareValue(another);
		if(cvnav > t)
			result = 1;
		else if(cvnav < t)
			result = -1;
		
		// Order 1 keeps ascending order, -1 reverses it, and any other nonzero value forces 0 for
		// every pair.
		if(SortConfig.jnzSortOrder == 1){
		}
		else if(SortConfig.jnzSortOrder == -1){
			result = -result;
		}
		else {
			result = 0;
		}
		
		return result;
	}
	
	/**
	 * Returns this row's field minus the other's for keys 1 to 16; any other key leaves 0. Strike,
	 * break-even, call/put type and the text fields have no key.
	 */
	private float getCompareValue(JNZDataItemBean another){
		float result = 0;
		
		switch(SortConfig.jnzSortKey){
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
			// Keys 7 and 8 read the public limit price fields directly, as those fields have no
			// getters.
			result = this.limitUpPrice - another.limitUpPrice;
			break;
		case 8:
			result = this.limitDownPrice - another.limitDownPrice;
			break;
		case 9:
			result = this.m_ShrInMarkPerc - another.getM_ShrInMarkPerc();
			break;
		case 10:
			result = this.m_PremiumPerc - another.getM_PremiumPerc();
			break;
		case 11:
			result = this.m_Delta - another.getM_Delta();
			break;
		case 12:
			result = this.m_ImplVol - another.getM_ImplVol();
			break;
		case 13:
			result = this.m_EffGearRatio - another.getM_EffGearRatio();
			break;
		case 14:
			result = this.m_ConvRatio - another.getM_ConvRatio();
			break;
		case 15:
			// Keys 15 and 16 subtract int fields as int, then widen the result to float.
			result = this.m_marketTime- another.getM_marketTime();
			break;
		case 16:
			result = this.m_ExpiryDate - another.getM_ExpiryDate();
			break;
		default:
			break;
		}
		
		return result;
	}

	/**
	 * Plain reads; getCompareValue uses them for the other row's fields.
	 */
	public float getM_BreakEven() {
		return m_BreakEven;
	}
	public int getM_CallPutType() {
		return m_CallPutType;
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
	public float getM_Delta() {
		return m_Delta;
	}
	public float getM_EffGearRatio() {
		return m_EffGearRatio;
	}
	public int getM_ExpiryDate() {
		return m_ExpiryDate;
	}
	public float getM_ImplVol() {
		return m_ImplVol;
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
	public int getM_marketTime() {
		return m_marketTime;
	}
	public float getM_zf() {
		return m_zf;
	}
	/**
	 * Each setter stores its value and returns this, so a row can be built in one chained
	 * expression.
	 */
	public JNZDataItemBean setM_BreakEven(float m_BreakEven) {
		this.m_BreakEven = m_BreakEven;
		return this;
	}
	public JNZDataItemBean setM_CallPutType(int m_CallPutType) {
		this.m_CallPutType = m_CallPutType;
		return this;
	}
	public JNZDataItemBean setM_Chg(float m_Chg) {
		this.m_Chg = m_Chg;
		return this;
	}
	public JNZDataItemBean setM_ChgPer(float m_ChgPer) {
		this.m_ChgPer = m_ChgPer;
		return this;
	}
	public JNZDataItemBean setM_ConvRatio(float m_ConvRatio) {
		this.m_ConvRatio = m_ConvRatio;
		return this;
	}
	public JNZDataItemBean setM_Delta(float m_Delta) {
		this.m_Delta = m_Delta;
		return this;
	}
	public JNZDataItemBean setM_EffGearRatio(float m_EffGearRatio) {
		this.m_EffGearRatio = m_EffGearRatio;
		return this;
	}
	public JNZDataItemBean setM_ExpiryDate(int m_ExpiryDate) {
		this.m_ExpiryDate = m_ExpiryDate;
		return this;
	}
	public JNZDataItemBean setM_ImplVol(float m_ImplVol) {
		this.m_ImplVol = m_ImplVol;
		return this;
	}
	public JNZDataItemBean setM_Issue(String m_Issue) {
		this.m_Issue = m_Issue;
		return this;
	}
	public JNZDataItemBean setM_ItemCode(String m_ItemCode) {
		this.m_ItemCode = m_ItemCode;
		return this;
	}
	public JNZDataItemBean setM_ItemName(String m_ItemName) {
		this.m_ItemName = m_ItemName;
		return this;
	}
	public JNZDataItemBean setM_Nominal(float m_Nominal) {
		this.m_Nominal = m_Nominal;
		return this;
	}
	public JNZDataItemBean setM_PremiumPerc(float m_PremiumPerc) {
		this.m_PremiumPerc = m_PremiumPerc;
		return this;
	}
	public JNZDataItemBean setM_Shares(float m_Shares) {
		this.m_Shares = m_Shares;
		return this;
	}
	public JNZDataItemBean setM_ShrInMarkPerc(float m_ShrInMarkPerc) {
		this.m_ShrInMarkPerc = m_ShrInMarkPerc;
		return this;
	}
	public JNZDataItemBean setM_Strike(float m_Strike) {
		this.m_Strike = m_Strike;
		return this;
	}
	public JNZDataItemBean setM_Turnover(float m_Turnover) {
		this.m_Turnover = m_Turnover;
		return this;
	}
	public JNZDataItemBean setM_marketTime(int m_marketTime) {
		this.m_marketTime = m_marketTime;
		return this;
	}
	public JNZDataItemBean setM_zf(float m_zf) {
		this.m_zf = m_zf;
		return this;
	}
}
