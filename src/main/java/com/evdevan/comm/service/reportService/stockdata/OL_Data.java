/*
 * Mutable container for one set of k-line data: trading sessions, the unit vectors and several
 * auxiliary collections, all public and filled in by callers.
 */
package com.evdevan.comm.service.reportService.stockdata;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

////////////////////////////////////////////////////////////////////////
//所有原始资料的集合。。。
////////////////////////////////////////////////////////////////////////
public class OL_Data implements Cloneable {

    public int m_date = 0;
    public Vector<TradeSession> m_tses;//交易时间段信息
    public Vector<OL_Unit> m_units;//存储实际数据

    public int m_grey = 0;//实际数据的有效起始点，大于此的数据才是实际数据
    public TradeSession m_greySession = new TradeSession();


    public double tklastpos = 0;

    public AvgPriceBean avgPriceBean = new AvgPriceBean();


    public Vector<String> dateArr = new Vector<>();

    public Vector<OL_Unit> m_allUnitsArr = new Vector<>();//所有的k线数据数组 最终期望，无论多少日，都能合成在这个里面

    public Map<String, Vector<OL_Unit>> m_moreUnitsDic = new HashMap<>();
    public Vector<String> dateAllArr = new Vector<>();


    /**
     * m_tses and m_units are created here and every other collection at its declaration, so none
     * of them starts null.
     */
    public OL_Data() {
        m_tses = new Vector<TradeSession>();
        m_units = new Vector<OL_Unit>();
    }

    /**
     * super.clone makes a shallow copy, so the clone shares every Vector, Map and bean with the
     * original; null comes back only if cloning throws.
     */
    @Override
    public OL_Data clone() throws CloneNotSupportedException {
        try {
            return (OL_Data) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
