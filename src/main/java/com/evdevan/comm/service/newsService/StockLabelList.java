package com.evdevan.comm.service.newsService;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The labels (industry, concepts) of a stock.
 */
public class StockLabelList implements Serializable {
	private static final long serialVersionUID = 1L;

	public ArrayList<StockLabel> m_labels = new ArrayList<StockLabel>();
}
