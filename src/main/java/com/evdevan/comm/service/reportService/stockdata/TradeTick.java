package com.evdevan.comm.service.reportService.stockdata;

public class TradeTick {
    public int m_time = 0; //毫秒抓换成了分笔之后的时间
    public float m_price = 0;
    public double m_vol = 0;	    //成交股数，单位为手

    // 0 中性、1 为买盘、2 为卖盘, 3 为f开,4 b开
    public int m_dir = 0;
    // Trade type (MKT=市价, Lmt=限价,
    // RB=主动买, RS=主动卖, RC=一般交易撤单, RR=转报价成交, RT=增量, FB=期货换手(买), FS=期货换手(卖))
    public char m_tradeType = ' ';//主动卖 1 ，主动买 4
    /**
     * A numeric broker number and a String one are kept separately, defaulting to -1 and ""
     * respectively.
     */
    public int m_brokerNumber = -1;
    public String m_usBrokerNumber = "";
    public int mUSPanStatus=0;//状态盘口明细
    public int m_lastpos = -1;//持仓力度

    public double turnover;

    public boolean m_isDefualt;
    public int type;//是否来自逐笔 0为逐笔 1为涨乐 2为口语化仅用于恒生
}
