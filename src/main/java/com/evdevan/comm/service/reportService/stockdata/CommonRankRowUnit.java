/*
 * One row of a ranking list that extends CommonRow, so it can sit in lists of that type, and
 * supplies a stable list id derived from its code. The three constructors fill growing subsets of
 * the public fields. Every field they skip keeps its default below, mostly 0 or an empty string.
 */
package com.evdevan.comm.service.reportService.stockdata;

import android.text.TextUtils;

import com.drake.brv.item.ItemStableId;
import com.evdevan.comm.service.base.CommonRow;
import com.evdevan.comm.utils.JNumber;

public class CommonRankRowUnit extends CommonRow implements ItemStableId {
    private static final long serialVersionUID = 1L;
    public float m_xj = 0;
    public String m_code = "";
    public String m_name = "";
    public String m_type = "";
    public float m_zdf = 0;
    public String flag = "";
    public float m_gx = 0;
    public float m_jk = 0;
    public float m_prvClose = 0;
    public double m_cje = 0;
    public float m_msje = 0;    // 卖实际卖出额
    public float m_zg = 0;    // 最高
    public float m_zd = 0;    // 最低
    public float m_zf = 0;    // 总涨幅
    public float m_syl = 0;    // 市盈率
    public float m_zxl = 0;    // 最新量
    public float m_hsl = 0;    // 换手率
    public float m_cjl = 0;    // 成交量
    public float m_sz = 0;    // 市值
    public float m_msgs = 0;    //买实际
    /**
     * Has no initializer, so it reads 0 until set.
     */
    public int m_52data;//52周新高新低标志
    /**
     * Starts as "--" rather than empty, unlike the other string fields.
     */
    public String m_ssr = "--";
    public float m_apzf = 0;//平均涨幅
    public float m_srzf = 0;//三日涨幅
    public String m_pt = "";//板块id

    public float  m_zdf_ytd = 0;//年内收益
    public float  m_zdf_5 = 0;//5日涨跌幅
    public float  m_zdf_20 = 0;//20日涨跌幅

    public CommonRankRowUnit() {

    }

    public CommonRankRowUnit(float xj, String code, String name, String type, float zdf) {
        m_xj = xj;
        m_code = code;
        m_name = name;
        m_type = type;
        m_zdf = zdf;
    }

    public CommonRankRowUnit(float xj, String code, String name, String type, float zdf, String flag) {
        m_xj = xj;
        m_code = code;
        m_name = name;
        m_type = type;
        m_zdf = zdf;
        this.flag = flag;
    }

    /**
     * The only constructor that sets m_cje, m_hsl, m_gx and m_pt; the others leave them at 0 or
     * empty.
     */
    public CommonRankRowUnit(float xj, String code, String name, String type, float zdf, double cje, float hsl, String flag, float gx, String pt) {
        m_xj = xj;
        m_code = code;
        m_name = name;
        m_type = type;
        m_zdf = zdf;
        m_cje = cje;
        m_hsl = hsl;
        this.flag = flag;
        m_gx = gx;
        m_pt = pt;
    }
    /**
     * Builds the BRV stable id by dropping the first character of m_code and parsing the rest with
     * JNumber.parseInt. For example, "A600000" gives 600000. An empty or one-character code gives
     * 0, and codes that differ only in their first character share an id.
     */
    @Override
    public long getItemId() {
        if (!TextUtils.isEmpty(m_code) && m_code.length() > 1) {
            return JNumber.parseInt(m_code.substring(1));
        }
        return 0;
    }
}
