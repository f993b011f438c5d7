/*
 * String-only record keyed by stockCode; every field is null until assigned.
 */
package com.evdevan.comm.service.reportService.stockdata;

public class CASInfo {

	public String stockCode;
	public String flag;
	public String price;
	public String dir;
	public String turnover;
	public String upper;
	public String lower;

	/**
	 * Prints every field except stockCode, so records for two different stocks with equal values
	 * print identically.
	 */
	@Override
	public String toString() {
		return "CASInfo{" +
				"flag='" + flag + '\'' +
				", price='" + price + '\'' +
				", dir='" + dir + '\'' +
				", turnover='" + turnover + '\'' +
				", upper='" + upper + '\'' +
				", lower='" + lower + '\'' +
				'}';
	}
}
