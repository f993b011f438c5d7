/*
 * Public-field row for a block and its leading stock; m_code has no initializer and stays null
 * until set, while the other strings start empty.
 */
package com.evdevan.comm.service.reportService.stockdata;

import com.evdevan.comm.service.base.CommonRow;

/**
 * 热门行业
 *
 */
public class HotBlockRow extends CommonRow {


    //板块名称
    public String m_name = "";

    //板块代码
    public String m_code;

    public String m_type = "";

    //板块涨跌幅
    public float m_zdf = 0;

    //领涨股股票
    public String m_ld_name = "";

    // 领涨股 涨跌幅
    public float m_ld_zdf = 0;

    public float ld_xj = 0;
}
