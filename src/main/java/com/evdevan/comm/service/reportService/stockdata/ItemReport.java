/*
 * Mutable bean of public fields for one security's quote, with ten-level bid and ask depth arrays,
 * price and volume figures, and many linked codes. Fields are filled by direct assignment, and
 * only stockCode has accessors. Defaults vary by field: numbers start at 0, but many Strings and
 * both lists have no initializer and start null, so readers must null-check them.
 */
package com.evdevan.comm.service.reportService.stockdata;

import com.evdevan.comm.bean.RecommdZdfBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 报价Bean
 * 
 *
 */
public class ItemReport {

    public String zbdm;
    public String zfxl;
    public String jyhb;
    public String yjzr;
    public float jhlb;
    public String gx;
    public String ndmgsy;
    public String streetGoodLinkCode;
    public String streetGoodLinkNameCode;
    public String optionCode;
    public String optionTime;//默认为null
    public String codehk;
    public String gxttm;
    public String zcgm;
    public String zclb;
    public String zgb;
    public String ltgb;
    public String huiliOTCStockCode;
    public String huiliOTCStockName;
    public String stockCode;
    public String stockName;
    public String hkfutureCode;
    public String hkfutureName;
    public int accuracy;
    public float m_jhlb;
    public float implvol;
    public float dt;
    public float zt;
    public float usdhkd;
    public float hkdcny;
    public String optionDate;
    public String codermb;
    public double premium_h;
    public String hkus_Code;
    public float hkus_Ratehk;
    public float hkus_Rateus;
    public float limited_price_up;
    public float limited_price_down;
    public float linkCode_nominal;
    public double zsljj;
    public double zsljs;
    public String usOptionLinkStockCode;

    // 数据
    public String m_freeText = "";                // 备注
    public String shc_msg = "";

    public int m_date = 0;                    // 日期
    public int m_time = 0;                    // 时间

    /**
     * Each depth array has exactly ten slots, indexed 0 to 9; readers must stay within that range,
     * and the constructor's loop bound of 10 must change together with these sizes.
     */
    public float[] m_buyPrice = new float[10];
    public float[] m_buyVol = new float[10];
    public int[] m_buyBrokersCount = new int[10];
    public float[] m_sellPrice = new float[10];
    public float[] m_sellVol = new float[10];
    public int[] m_sellBrokersCount = new int[10];
    public float m_prevclose = 0;            // 昨收
    public float m_nominal = 0;                // 现价(最新价)
    public float m_chg = 0;                    // 涨跌额
    public float m_chgPer = 0;                // 涨跌率(%)

    public float m_open = 0;                // 今开
    public float m_high = 0;                // 最高
    public float m_low = 0;                    // 最低

    public int m_lot = 0;//每手股数
    public double m_shares = 0;                // 成交股数
    public double m_turnover = 0;            // 成交额(元)
    public double m_total_turnover = 0;        // 总金额

    public float m_hsl = 0;                    // 换手率(%)
    public float m_ssl = 0;                    // 市盈率
    public float m_sslttm = 0;
    public float m_shakePer = 0;            // 振幅(%)
    public long m_lp = 0;                // 流通市值
    public long m_wp = 0;                // 总市值

    public double m_ltz = 0;                    // 流通股
    public float m_mgsy = 0;                // 每股收益
    public double m_totalValue = 0;        // 总市值
    public String mgsyttm;
    public String mgjzc;
    public String dwjz;
    public String jzcsy;
    public String zzcsy;
    public float m_zxl =0;                    // 最新量
    public float m_zxlttm =0;
    public float m_h52 =0;
    public float m_l52 =0;
    public float m_lb =0;
    public float m_bs =0;
    public int m_hgt =0;
    public int m_sgt =0;
    public int m_rzrq =0;
    public int m_gk =0;
    public String m_mkt ="";
    public float m_yj =0;
    public float  m_xsj = 0;
    public float  m_gg = 0;
    public double m_hg = 0;
    public double m_hgj = 0;
    public float  m_nz = 0;
    public float  m_zbl = 0;
    public int  m_dq = 0;
    public int  m_zhjyrq = 0;
    public float  m_shj = 0;
    public float  m_rkgs = 0;

    public float  m_dcz;
    public float  m_dhd;
    public int optionCcl;
    public int tickTotal;

    public float  usAfterPrice;//盘后现价
    public double usAfterZd;//盘后涨跌
    public double usAfterZdf;//涨跌幅
    public String  usAfterAlltime;//盘后时间
    public int  usAfterType;

    public int kcPanHouStatus;
    public float kcPanHouCJE;
    public float kcPanHouCJL;
    public int yspnx = 0;
    public int yspwl = 0;
    public int yspjnz = 0;

    public RecommdZdfBean zdfBean;
    /**
     * These six code and name fields start as empty strings, while ahCode, ahName and exchangetype
     * just below start null.
     */
    public String futuAnpanStockCode = "";
    public String futuAnpanStockName = "";
    public String yaoCaiAnpanStockCode = "";
    public String yaoCaiAnpanStockName = "";

    public String huiliAnpanStockName = "";
    public String huiliAnpanStockCode = "";
    public String ahCode;
    public String ahName;
    public String exchangetype;
    public String optionExpirationTime = "";

    public float m_jhl;
    public float m_ggbl;
    public int m_jhlx;

    /**
     * Both lists stay null until assigned, since nothing in this class creates them.
     */
    public List<String> listhotbrokerno;
    public ArrayList<JybIndexListBean> jybindexlist;
    public String fyzb;

    public int m_cpp = 0;
    public int m_csz = 0;
    public int m_cxd = 0;
    public double m_cfg = 0;

    /**
     * Writes 0 into all ten levels of the six depth arrays, so after construction every level
     * reads 0 price, 0 volume and 0 brokers.
     */
    public ItemReport() {
        for (int i = 0; i < 10; i++) {
            m_buyPrice[i] = 0;
            m_buyVol[i] = 0;
            m_buyBrokersCount[i] = 0;
            m_sellPrice[i] = 0;
            m_sellVol[i] = 0;
            m_sellBrokersCount[i] = 0;
        }
    }
    /**
     * stockCode has no initializer, so this returns null until setStockCode or a direct field
     * write assigns it.
     */
    public String getStockCode() {
        return stockCode;
    }

    /**
     * Writes the public field with no check, so null and empty values are stored as given.
     */
    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }
}
