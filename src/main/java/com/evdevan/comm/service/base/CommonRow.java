package com.evdevan.comm.service.base;

import java.io.Serializable;

/**
 * One row of a ranking or sort list; the row types of reportService.stockdata extend it.
 */
public class CommonRow implements Serializable {
	private static final long serialVersionUID = 1L;
}
