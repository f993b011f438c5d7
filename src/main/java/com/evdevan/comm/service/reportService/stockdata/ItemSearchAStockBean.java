package com.evdevan.comm.service.reportService.stockdata;

import java.util.List;

/**
 * The A-share English-name file (JSON): a list of code (with its market prefix), English name and
 * listing date.
 */
public class ItemSearchAStockBean {
	public List<Item> list;

	public static class Item {
		public String zqdm = "";
		public String ywmc = "";
		public String ssrq = "";
	}
}
