/*
 * Holds one row of a quote or holdings list: market figures, per-period change ratios, position
 * quantities and display flags, or a titled header row when isHeader is set. Instances cross
 * Android component boundaries through writeToParcel and the Parcel constructor, which must read
 * fields in exactly the order they are written. The class can also be Java-serialized and
 * shallow-copied with clone. The clear* and clone*Info helpers reset or copy groups of fields on
 * the instance passed in, not on the receiver. cloneStockInfo recomputes the period base values
 * from the new price and ratios.
 */
package com.evdevan.comm.service.reportService.stockdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

//行情表
public class StockInList implements Cloneable, Serializable, Parcelable {
    /**
     * Fixed version for Java serialization; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The defaults keep the String fields non-null on a new instance. Values restored from a
     * Parcel hold whatever was written, which may be null if a caller set null.
     */
    public String m_code = "";            //代码
    public String m_code_show = "";       //代码显示
    public String m_name = "";            //名称
    public String m_type = "";            //种类或交易面，1-暂停交易、2-特殊处理、3-协议交易,21-B序列；多种状态，用逗号分开。
    public float m_price = 0;           //现价,总价
    public float m_jk = 0;              //今开
    public float m_zs = 0;              //昨收
    /**
     * Textual figures default to the "--" placeholder rather than a number; clearUSOTCData
     * restores the same placeholder.
     */
    public String m_cje = "--";            //成交额
    public float m_msje = 0;            //买3金额
    public float m_zg = 0;              //最高
    public float m_zd = 0;              //最低
    public float m_zf = 0;              //振幅
    public float m_syl = 0;             //TTM市盈率
    public float m_zxl = 0;             //最新量(指数无效)
    public float m_hsl = 0;             //换手率
    public String m_cjl = "--";            //成交量
    public String m_lt = "--";            //流通
    public String m_msgs = "0";           //卖死标记
    public int m_bbi = 0;                  //所有权:0|2-自己股票 不管CFA或KV  1-非自己股票
    public boolean showAIH = false;          //AIH
    public boolean hasCompanyEvent = false;  // 有头条事件


    //盘后
    public float m_chg = 0.0f;          //涨跌
    public float m_panhouchgRatio = 0.0f;//盘后涨幅
    public float m_panhouchg = 0.0f;
    public float m_panhouPrice = 0.0f;
    public float m_panhouzs = 0.0f;

    //自己添加的
    public float m_chgRatio = 0.0f;     //涨跌幅
    public float m_chgRatio_ytd = 0.0f;     // 本年以来涨跌幅度
    public float m_chgRatio_5 = 0.0f;           // 5日涨幅
    public float m_chgRatio_20 = 0.0f;

    /**
     * cloneStockInfo does not copy these three from the source. It sets each to the price at the
     * start of its period, derived by getZSByPrice from the current price and the matching
     * m_chgRatio_* value. cleanYtdChg sets them to NaN.
     */
    public float m_zs_ytd = 0.0f;     // 本年以来涨跌额
    public float m_zs_20 = 0.0f;               // 20日涨幅
    public float m_zs_5 = 0.0f;                // 5日涨跌额

    public String m_sz = "";              //市值
    public String m_org = "";              // organization
    public int m_sgt = 0;                  // 深港通
    public int m_hgt = 0;                  // 沪港通
    /**
     * Private with a -1 default, so a value of -1 means nothing was assigned. It is reachable only
     * through getStatus/setStatus, is copied by cloneMyStockHttpInfo, and is parceled.
     */
    private int status = -1;        // 状态
    /**
     * Like status, it starts at -1 until set, and cloneMyStockHttpInfo copies it along with the
     * other server-side flags.
     */
    public int   halt = -1;             // 是否暂停交易

    public float m_qty = 0;             // 持仓数量
    public float m_qty_t1 = 0;          // 可售
    public float m_qty_t2 = 0;
    public float m_qty_on_hold = 0;     // 冻结数量
    public float m_avg_price = 0;       // 资金成本
    public float m_prev_close_price = 0;// 昨收
    public String option_expiration = "";
    public int m_time = 0;
    public String mItemGroupType = "";  //所属ItemGroup
    public String marketCode = "";

    /**
     * A header row only needs isHeader and headTitle; its quote fields keep their defaults. equals
     * ignores both fields, so a header and a fresh data row with equal defaults compare equal.
     */
    public boolean isHeader;
    public String headTitle;
    /**
     * Neither list is written to the Parcel, so both are null after unparceling. equals and
     * hashCode also ignore them. clone copies only the references, so a clone shares these lists
     * with its source.
     */
    public List<List<Integer>> ol_ts;//ol_intraday
    public List<List<Double>> ol_list;
    public boolean isHasLoadSimpleOL;
    public boolean isStickTop;  // 是否置顶
    public boolean isPosition;//是否持仓贡献者
    public boolean isUSOption;//是否美股期权
    public boolean isNeedShowPositionFlag;//是否需要显示持仓的标志，在表头上面，排序，持仓时出现

    /**
     * Private and set only through setmCDSServerType or the Parcel constructor; it is parceled but
     * not part of equals or hashCode.
     */
    private int mCDSServerType;//0,nms,1,cds,2,sys
    public String mRemark;//项目备注
    public boolean isDelayed;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public float getM_chg() {
        return m_chg;
    }

    public void setM_chg(float m_chg) {
        this.m_chg = m_chg;
    }

    public float getM_panhouchg() {
        return m_panhouchg;
    }

    public void setM_panhouchg(float m_panhouchg) {
        this.m_panhouchg = m_panhouchg;
    }

    public float getM_panhouPrice() {
        return m_panhouPrice;
    }

    public void setM_panhouPrice(float m_panhouPrice) {
        this.m_panhouPrice = m_panhouPrice;
    }

    public float getM_panhouchgRatio() {
        return m_panhouchgRatio;
    }

    public void setM_panhouchgRatio(float m_panhouchgRatio) {
        this.m_panhouchgRatio = m_panhouchgRatio;
    }

    public float getM_chgRatio() {
        return m_chgRatio;
    }

    public void setM_chgRatio(float m_chgRatio) {
        this.m_chgRatio = m_chgRatio;
    }

    public float getM_qty() {
        return m_qty;
    }

    public void setM_qty(float m_qty) {
        this.m_qty = m_qty;
    }

    public float getM_qty_t1() {
        return m_qty_t1;
    }

    public void setM_qty_t1(float m_qty_t1) {
        this.m_qty_t1 = m_qty_t1;
    }

    public float getM_qty_t2() {
        return m_qty_t2;
    }

    public void setM_qty_t2(float m_qty_t2) {
        this.m_qty_t2 = m_qty_t2;
    }

    public float getM_qty_on_hold() {
        return m_qty_on_hold;
    }

    public void setM_qty_on_hold(float m_qty_on_hold) {
        this.m_qty_on_hold = m_qty_on_hold;
    }

    public float getM_avg_price() {
        return m_avg_price;
    }

    public void setM_avg_price(float m_avg_price) {
        this.m_avg_price = m_avg_price;
    }

    public float getM_prev_close_price() {
        return m_prev_close_price;
    }

    public void setM_prev_close_price(float m_prev_close_price) {
        this.m_prev_close_price = m_prev_close_price;
    }

    // 本年初收盘价 = 当前价格➗（1 ➕ 当前涨跌幅 / 100 ）
    private float getZSByPrice(StockInList stockInfo, float priceRate) {
        return stockInfo.m_price / (priceRate / 100f + 1f);
    }


    /**
     * Reads fields in the exact sequence writeToParcel writes them. Booleans travel as one byte
     * each, and any non-zero byte reads as true. Adding or reordering a field means changing both
     * methods identically, or every later field is read from the wrong offset.
     */
    public StockInList(Parcel in) {
        m_code = in.readString();
        m_code_show = in.readString();
        m_name = in.readString();
        m_type = in.readString();
        m_price = in.readFloat();
        m_jk = in.readFloat();
        m_zs = in.readFloat();
        m_cje = in.readString();
        m_msje = in.readFloat();
        m_zg = in.readFloat();
        m_zd = in.readFloat();
        m_zf = in.readFloat();
        m_syl = in.readFloat();
        m_zxl = in.readFloat();
        m_hsl = in.readFloat();
        m_cjl = in.readString();
        m_lt = in.readString();
        m_msgs = in.readString();
        m_bbi = in.readInt();
        showAIH = in.readByte() != 0;
        hasCompanyEvent = in.readByte() != 0;


        m_chg = in.readFloat();
        m_panhouchgRatio = in.readFloat();
        m_panhouchg = in.readFloat();
        m_panhouPrice = in.readFloat();
        m_panhouzs = in.readFloat();
        m_chgRatio = in.readFloat();
        m_chgRatio_ytd = in.readFloat();
        m_chgRatio_5 = in.readFloat();
        m_chgRatio_20 = in.readFloat();
        m_zs_ytd = in.readFloat();
        m_zs_20 = in.readFloat();
        m_zs_5 = in.readFloat();
        m_sz = in.readString();
        m_org = in.readString();
        m_sgt = in.readInt();
        m_hgt = in.readInt();
        status = in.readInt();
        halt = in.readInt();
        m_qty = in.readFloat();
        m_qty_t1 = in.readFloat();
        m_qty_t2 = in.readFloat();
        m_qty_on_hold = in.readFloat();
        m_avg_price = in.readFloat();
        m_prev_close_price = in.readFloat();
        isHeader = in.readByte() != 0;
        headTitle = in.readString();
        isHasLoadSimpleOL = in.readByte() != 0;
        isStickTop = in.readByte() != 0;
        isPosition = in.readByte() != 0;
        isUSOption = in.readByte() != 0;
        isNeedShowPositionFlag = in.readByte() != 0;
        option_expiration = in.readString();
        mCDSServerType = in.readInt();
        m_time = in.readInt();
        mItemGroupType = in.readString();
        mRemark = in.readString();
        isDelayed = in.readByte() != 0;
        marketCode = in.readString();
    }

    /**
     * Leaves every field at its declared default: empty or "--" strings, zero numbers, -1 for
     * status and halt, and null lists.
     */
    public StockInList() {
    }

    public StockInList(String m_code, String m_name) {
        this.m_code = m_code;
        this.m_name = m_name;
    }


    /**
     * Sets the header flag from the argument, so passing false creates a normal row that still
     * carries a title.
     */
    public StockInList(boolean isHeader, String headTitle) {
        this.isHeader = isHeader;
        this.headTitle = headTitle;
    }

    // 表头项
    public StockInList(String headTitle) {
        this.isHeader = true;
        this.headTitle = headTitle;
    }

    /**
     * Marks the three period ratios and their derived base values as unknown with NaN rather than
     * zero. A display then cannot mistake them for a real 0% change, and Float.compare still
     * treats two NaNs as equal in equals.
     */
    public void cleanYtdChg(StockInList stockInfo) {
        stockInfo.m_chgRatio_ytd = Float.NaN;
        stockInfo.m_chgRatio_5 = Float.NaN;
        stockInfo.m_chgRatio_20 = Float.NaN;

        stockInfo.m_zs_ytd = Float.NaN;
        stockInfo.m_zs_5 = Float.NaN;
        stockInfo.m_zs_20 = Float.NaN;
    }

    /**
     * Resets the live quote on stockInfo. Price and change values become NaN, while open and
     * previous close drop to 0. It also calls cleanYtdChg, so the period figures are cleared too.
     * isHasLoadSimpleOL is reset so the simplified chart data is loaded again.
     */
    public void clearData(StockInList stockInfo) {
        stockInfo.isHasLoadSimpleOL = false;
        stockInfo.m_price = Float.NaN;
        stockInfo.m_chgRatio = Float.NaN;
        stockInfo.m_chg = Float.NaN;// 涨跌额
        stockInfo.m_jk = 0.f;
        stockInfo.m_zs = 0.f;
        cleanYtdChg(stockInfo);
    }

    /**
     * Same as clearData, but it leaves m_zs and all period ratios and base values untouched, so
     * those survive the reset.
     */
    public void clearDataUS(StockInList stockInfo) {
        stockInfo.isHasLoadSimpleOL = false;
        stockInfo.m_price = Float.NaN;
        stockInfo.m_chgRatio = Float.NaN;
        stockInfo.m_chg = Float.NaN;// 涨跌额
        stockInfo.m_jk = 0.f;
    }

    /**
     * Clears the quote fields as clearDataUS does. It also zeroes the high, low, amplitude, P/E,
     * latest volume, turnover rate and m_msje fields. The turnover, volume, market value and float
     * text is reset to "--". Previous close and the period figures are not changed.
     */
    public void clearUSOTCData(StockInList stockInfo) {
        stockInfo.isHasLoadSimpleOL = false;
        stockInfo.m_price = Float.NaN;
        stockInfo.m_chgRatio = Float.NaN;
        stockInfo.m_chg = Float.NaN;// 涨跌额
        stockInfo.m_jk = 0.f;
        stockInfo.m_cje = "--";
        stockInfo.m_cjl = "--";
        stockInfo.m_hsl = 0.f;
        stockInfo.m_zg = 0.f;
        stockInfo.m_zd = 0.f;
        stockInfo.m_zf = 0.f;
        stockInfo.m_syl = 0.f;
        stockInfo.m_zxl = 0.f;
        stockInfo.m_msje = 0.f;
        stockInfo.m_sz = "--";
        stockInfo.m_lt = "--";
    }

    /**
     * Copies only the server-supplied classification and status fields (m_bbi, the connect flags,
     * status, halt, m_msje, m_msgs, m_type) from t into stockInfo. Prices, ratios, names and
     * holdings of stockInfo stay as they were.
     */
    public void cloneMyStockHttpInfo(StockInList stockInfo, StockInList t) {
        stockInfo.m_bbi = t.m_bbi;
        stockInfo.m_sgt = t.m_sgt;
        stockInfo.m_hgt = t.m_hgt;
        stockInfo.status = t.status;
        stockInfo.halt = t.halt;

        stockInfo.m_msje = t.m_msje;
        stockInfo.m_msgs = t.m_msgs;
        stockInfo.m_type = t.m_type;

    }


    /**
     * Merges a fresh quote from t into stockInfo: price, name, change and change ratio. The three
     * period ratios are copied too. The period base values are then recalculated rather than
     * copied.
     */
    public void cloneStockInfo(StockInList stockInfo, StockInList t) {
        stockInfo.m_price = t.m_price;
        stockInfo.m_name = t.m_name;
        stockInfo.m_chg = t.m_chg;
        stockInfo.m_chgRatio = t.m_chgRatio;

        //涨幅更新
        stockInfo.m_chgRatio_ytd = t.m_chgRatio_ytd;
        stockInfo.m_chgRatio_5 = t.m_chgRatio_5;
        stockInfo.m_chgRatio_20 = t.m_chgRatio_20;
        // These calls must follow the copy of m_price and the ratios above, because getZSByPrice
        // reads them from stockInfo. Example: after copying price 50 and m_chgRatio_5 of 25,
        // m_zs_5 becomes 50 / 1.25 = 40.
        stockInfo.m_zs_5 = getZSByPrice(stockInfo, stockInfo.m_chgRatio_5);
        stockInfo.m_zs_20 = getZSByPrice(stockInfo, stockInfo.m_chgRatio_20);
        stockInfo.m_zs_ytd = getZSByPrice(stockInfo, stockInfo.m_chgRatio_ytd);
    }

    /**
     * Shallow copy through Object.clone: primitives and String references are duplicated, while
     * ol_ts and ol_list are shared. The class implements Cloneable, so super.clone is expected to
     * succeed. If the exception were caught, the stack trace is printed and null is returned
     * instead of being rethrown.
     */
    @Override
    public StockInList clone() throws CloneNotSupportedException {
        StockInList c = null;
        try {
            c = (StockInList) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return c;
    }

    public String getM_code() {
        return m_code;
    }

    public void setM_code(String m_code) {
        this.m_code = m_code;
    }

    public String getM_name() {
        return m_name;
    }

    public void setM_name(String m_name) {
        this.m_name = m_name;
    }

    public String getM_type() {
        return m_type;
    }

    public void setM_type(String m_type) {
        this.m_type = m_type;
    }

    public float getM_price() {
        return m_price;
    }

    public void setM_price(float m_price) {
        this.m_price = m_price;
    }

    public float getM_jk() {
        return m_jk;
    }

    public void setM_jk(float m_jk) {
        this.m_jk = m_jk;
    }

    public float getM_zs() {
        return m_zs;
    }

    public void setM_zs(float m_zs) {
        this.m_zs = m_zs;
    }

    public String getM_cje() {
        return m_cje;
    }

    public void setM_cje(String m_cje) {
        this.m_cje = m_cje;
    }

    public float getM_msje() {
        return m_msje;
    }

    public void setM_msje(float m_msje) {
        this.m_msje = m_msje;
    }

    public float getM_zg() {
        return m_zg;
    }

    public void setM_zg(float m_zg) {
        this.m_zg = m_zg;
    }

    public float getM_zd() {
        return m_zd;
    }

    public void setM_zd(float m_zd) {
        this.m_zd = m_zd;
    }

    public float getM_zf() {
        return m_zf;
    }

    public void setM_zf(float m_zf) {
        this.m_zf = m_zf;
    }

    public float getM_syl() {
        return m_syl;
    }

    public void setM_syl(float m_syl) {
        this.m_syl = m_syl;
    }

    public float getM_zxl() {
        return m_zxl;
    }

    public void setM_zxl(float m_zxl) {
        this.m_zxl = m_zxl;
    }

    public float getM_hsl() {
        return m_hsl;
    }

    public void setM_hsl(float m_hsl) {
        this.m_hsl = m_hsl;
    }


    public String getM_cjl() {
        return m_cjl;
    }

    public void setM_cjl(String m_cjl) {
        this.m_cjl = m_cjl;
    }

    public String getM_lt() {
        return m_lt;
    }

    public void setM_lt(String m_lt) {
        this.m_lt = m_lt;
    }

    public boolean isShowAIH() {
        return showAIH;
    }

    public void setShowAIH(boolean showAIH) {
        this.showAIH = showAIH;
    }

    public int getM_bbi() {
        return m_bbi;
    }

    public void setM_bbi(int m_bbi) {
        this.m_bbi = m_bbi;
    }

    public String getM_sz() {
        return m_sz;
    }

    public void setM_sz(String m_sz) {
        this.m_sz = m_sz;
    }


    public String getM_org() {
        return m_org;
    }

    public void setM_org(String m_org) {
        this.m_org = m_org;
    }

    public int getM_sgt() {
        return m_sgt;
    }

    public void setM_sgt(int m_sgt) {
        this.m_sgt = m_sgt;
    }

    public int getM_hgt() {
        return m_hgt;
    }

    public void setM_hgt(int m_hgt) {
        this.m_hgt = m_hgt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHalt() {
        return halt;
    }

    public void setHalt(int m_halt) {
        this.halt = m_halt;
    }

    public int getmCDSServerType() {
        return mCDSServerType;
    }

    public void setmCDSServerType(int mCDSServerType) {
        this.mCDSServerType = mCDSServerType;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the wire layout that the Parcel constructor mirrors field for
     * field. Booleans are written as a 0 or 1 byte. ol_ts and ol_list are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(m_code);
        dest.writeString(m_code_show);
        dest.writeString(m_name);
        dest.writeString(m_type);
        dest.writeFloat(m_price);
        dest.writeFloat(m_jk);
        dest.writeFloat(m_zs);
        dest.writeString(m_cje);
        dest.writeFloat(m_msje);
        dest.writeFloat(m_zg);
        dest.writeFloat(m_zd);
        dest.writeFloat(m_zf);
        dest.writeFloat(m_syl);
        dest.writeFloat(m_zxl);
        dest.writeFloat(m_hsl);
        dest.writeString(m_cjl);
        dest.writeString(m_lt);
        dest.writeString(m_msgs);
        dest.writeInt(m_bbi);
        dest.writeByte((byte) (showAIH ? 1 : 0));
        dest.writeByte((byte) (hasCompanyEvent ? 1 : 0));

        dest.writeFloat(m_chg);
        dest.writeFloat(m_panhouchgRatio);
        dest.writeFloat(m_panhouchg);
        dest.writeFloat(m_panhouPrice);
        dest.writeFloat(m_panhouzs);
        dest.writeFloat(m_chgRatio);
        dest.writeFloat(m_chgRatio_ytd);
        dest.writeFloat(m_chgRatio_5);
        dest.writeFloat(m_chgRatio_20);
        dest.writeFloat(m_zs_ytd);
        dest.writeFloat(m_zs_20);
        dest.writeFloat(m_zs_5);
        dest.writeString(m_sz);
        dest.writeString(m_org);
        dest.writeInt(m_sgt);
        dest.writeInt(m_hgt);
        dest.writeInt(status);
        dest.writeInt(halt);
        dest.writeFloat(m_qty);
        dest.writeFloat(m_qty_t1);
        dest.writeFloat(m_qty_t2);
        dest.writeFloat(m_qty_on_hold);
        dest.writeFloat(m_avg_price);
        dest.writeFloat(m_prev_close_price);
        dest.writeByte((byte) (isHeader ? 1 : 0));
        dest.writeString(headTitle);
        dest.writeByte((byte) (isHasLoadSimpleOL ? 1 : 0));
        dest.writeByte((byte) (isStickTop ? 1 : 0));
        dest.writeByte((byte) (isPosition ? 1 : 0));
        dest.writeByte((byte) (isUSOption ? 1 : 0));
        dest.writeByte((byte) (isNeedShowPositionFlag ? 1 : 0));
        dest.writeString(option_expiration);
        dest.writeInt(mCDSServerType);
        dest.writeInt(m_time);
        dest.writeString(mItemGroupType);
        dest.writeString(mRemark);
        dest.writeByte((byte) (isDelayed ? 1 : 0));
        dest.writeString(marketCode);
    }

    /**
     * Android locates this field by its exact name CREATOR when unparceling; it delegates to the
     * Parcel constructor and allocates typed arrays for bulk reads.
     */
    public static final Creator<StockInList> CREATOR = new Creator<StockInList>() {
        @Override
        public StockInList createFromParcel(Parcel in) {
            return new StockInList(in);
        }

        @Override
        public StockInList[] newArray(int size) {
            return new StockInList[size];
        }
    };

    public boolean isDelayed() {
        return isDelayed;
    }

    public void setDelayed(boolean delayed) {
        isDelayed = delayed;
    }

    /**
     * Value equality over quote, ratio, position and status fields plus the main strings.
     * m_code_show, the m_zs_* base values, header fields, list-layout flags, option and remark
     * fields, mCDSServerType, m_time and the chart lists are not compared. A class check rather
     * than instanceof means a subclass instance never equals a StockInList.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StockInList that = (StockInList) o;
        // Float.compare is used instead of ==, so two NaN values from the clear* helpers count as
        // equal. 0.0f and -0.0f, however, count as different.
        return Float.compare(that.m_price, m_price) == 0 &&
                Float.compare(that.m_jk, m_jk) == 0 &&
                Float.compare(that.m_zs, m_zs) == 0 &&
                Float.compare(that.m_msje, m_msje) == 0 &&
                Float.compare(that.m_zg, m_zg) == 0 &&
                Float.compare(that.m_zd, m_zd) == 0 &&
                Float.compare(that.m_zf, m_zf) == 0 &&
                Float.compare(that.m_syl, m_syl) == 0 &&
                Float.compare(that.m_zxl, m_zxl) == 0 &&
                Float.compare(that.m_hsl, m_hsl) == 0 &&
                m_bbi == that.m_bbi &&
                showAIH == that.showAIH &&
                hasCompanyEvent == that.hasCompanyEvent &&
                Float.compare(that.m_chg, m_chg) == 0 &&
                Float.compare(that.m_panhouchgRatio, m_panhouchgRatio) == 0 &&
                Float.compare(that.m_panhouchg, m_panhouchg) == 0 &&
                Float.compare(that.m_panhouPrice, m_panhouPrice) == 0 &&
                Float.compare(that.m_panhouzs, m_panhouzs) == 0 &&
                Float.compare(that.m_chgRatio, m_chgRatio) == 0 &&
                Float.compare(that.m_chgRatio_ytd, m_chgRatio_ytd) == 0 &&
                Float.compare(that.m_chgRatio_5, m_chgRatio_5) == 0 &&
                Float.compare(that.m_chgRatio_20, m_chgRatio_20) == 0 &&
                m_sgt == that.m_sgt &&
                m_hgt == that.m_hgt &&
                status == that.status &&
                halt == that.halt &&
                Float.compare(that.m_qty, m_qty) == 0 &&
                Float.compare(that.m_qty_t1, m_qty_t1) == 0 &&
                Float.compare(that.m_qty_t2, m_qty_t2) == 0 &&
                Float.compare(that.m_qty_on_hold, m_qty_on_hold) == 0 &&
                Float.compare(that.m_avg_price, m_avg_price) == 0 &&
                Float.compare(that.m_prev_close_price, m_prev_close_price) == 0 &&
                isDelayed == that.isDelayed &&
                Objects.equals(m_code, that.m_code) &&
                Objects.equals(m_name, that.m_name) &&
                Objects.equals(m_type, that.m_type) &&
                Objects.equals(m_cje, that.m_cje) &&
                Objects.equals(m_cjl, that.m_cjl) &&
                Objects.equals(m_lt, that.m_lt) &&
                Objects.equals(m_msgs, that.m_msgs) &&
                Objects.equals(m_sz, that.m_sz) &&
                Objects.equals(m_org, that.m_org) &&
                Objects.equals(marketCode, that.marketCode);
    }

    /**
     * Hashes a subset of the fields that equals compares; it leaves out the three m_chgRatio_*
     * period values. Equal objects still get equal hashes. Floats are boxed, so NaN hashes
     * consistently with the Float.compare-based equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(m_code, m_name, m_type, m_price, m_jk, m_zs, m_cje, m_msje, m_zg, m_zd, m_zf, m_syl, m_zxl, m_hsl, m_cjl, m_lt, m_msgs, m_bbi, showAIH, hasCompanyEvent, m_chg, m_panhouchgRatio, m_panhouchg, m_panhouPrice, m_panhouzs, m_chgRatio, m_sz, m_org, m_sgt, m_hgt, status, halt, m_qty, m_qty_t1, m_qty_t2, m_qty_on_hold, m_avg_price, m_prev_close_price, isDelayed, marketCode);
    }
}
