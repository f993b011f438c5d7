/*
 * Holds a price band as plain mutable values: a highest price, a lowest price and a ratio.
 */
package com.velverio.market.module.quotes.bean;

/**资金参与价格区间**/
public class CapitalValueBean {
	private double max;//最高价
	private double min;//最低价
	private double per;//比率 max/ min

	/**
	 * per is stored exactly as passed; neither this constructor nor the setters recompute it from
	 * max and min.
	 */
	public CapitalValueBean(double max, double min, double per) {
		super();
		this.max = max;
		this.min = min;
		this.per = per;
	}

	public double getMax() {
		return max;
	}

	public double getMin() {
		return min;
	}

	public double getPer() {
		return per;
	}

	public void setMax(double max) {
		this.max = max;
	}

	public void setMin(double min) {
		this.min = min;
	}

	public void setPer(double per) {
		this.per = per;
	}
	
}
