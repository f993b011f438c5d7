/*
 * Row that pairs two StockInList entries, a and h, under one name with a float bj. The default
 * constructor gives both fresh instances. The four-argument constructor stores the arguments as
 * passed and never sets m_code.
 */
package com.evdevan.comm.service.reportService.stockdata;

import com.evdevan.comm.service.base.CommonRow;

public class HGTRankRowUnit extends CommonRow {
    private static final long serialVersionUID = 1L;
    public String name = "";
    public String m_code = "";
    public float bj = 0;
    public StockInList a = new StockInList();
    public StockInList h = new StockInList();

    public HGTRankRowUnit() {
    }

    public HGTRankRowUnit(String name, float bj,
                          StockInList a, StockInList h) {
        this.name = name;
        this.bj = bj;
        this.a = a;
        this.h = h;
    }
}
