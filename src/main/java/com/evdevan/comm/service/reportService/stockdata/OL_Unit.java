/*
 * One k-line unit whose identity is its date and time alone; price, volume and the other figures
 * play no part in equals or hashCode.
 */
package com.evdevan.comm.service.reportService.stockdata;

////////////////////////////////////////////////////////////////////////
//单个k线数据描述
////////////////////////////////////////////////////////////////////////
public class OL_Unit implements Cloneable {

    public int m_time = 0;//时间，由日期与时间组合
    public float m_price = 0; //价格
    public float m_avgPrice = 0; //均价，同样放到这里

    public int m_shares = 0;//成交量

    public double m_turnover =0;
    public int m_position = -1;//持仓力度


    public float m_hight = 0;//最高
    public float m_low = 0;//最低


    public int m_date = 0;//日期



    @Override
    public OL_Unit clone() throws CloneNotSupportedException {
        return (OL_Unit) super.clone();
    }

    // 日期与时间相同即视为同一个单元
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OL_Unit))
            return false;
        OL_Unit opj = (OL_Unit) obj;
        if (this == opj)
            return true;


        return opj.m_date == m_date && opj.m_time == m_time;
    }

    @Override
    public int hashCode() {
        // Matches equals: m_date=2 with m_time=5 gives 67, as does m_date=1 with m_time=36, and
        // equals then tells them apart; the int product wraps on overflow.
        return 31 * m_date + m_time;
    }
}
