/*
 * Mutable record of one trade tick that carries the raw tick data together with flags such as
 * isShowBuyCombine, the line types and running totals. Callers fill most fields directly.
 */
package com.evdevan.comm.service.reportService.stockdata;

public class StPushTradeTick {

    public String code;

    public int nTickID;
    public long nTimeUTC;  //毫秒时间
    public int cInOutFlag; //买卖标记
    public String cType;//买卖标记
    public int iType;       //类型 2 = 撤单 1= 修改 0 = 新增
    public float fPrice;    //价格,价格如果0表情撤单标注
    public int nShare;      //成交数量
    public int sBrokerNo;   // 部委代码
    public int sBrokerNobid;   // 部委代码
    public int sBrokerNoask;   // 部委代码
    public long sOrderIDbid; // 订单ID,只有id不为0，该订单才被记录
    public int nVolumebid; // 订单量，取值为0~1024
    public long sOrderIDask; // 订单ID,只有id不为0，该订单才被记录
    public int nVolumeask; // 订单量，取值为0~1024

    /**
     * Field initializers run before any constructor body, so both combine flags start true and
     * both big-trade flags start false, whichever constructor is used.
     */
    public boolean isShowSellCombine = true;

    public boolean isShowBuyCombine = true;
    public int buyLineType = 0;// “|”红色竖线  0 签下  1 变为签上  “\”绿色竖线   2 终点  3 新起点
    public int sellLineType = 0;

    public boolean isShowBigBuy = false;
    public boolean isShowBigSell = false;

    public int buyTotalVolume;
    public int sellTotalVolume;

    public int time;

    //总
    public int buyTotalNum = 1;
    /**
     * buyTotalNum and sellTotalNum start at 1, not 0, even with the no-argument constructor.
     */
    public int sellTotalNum = 1;

    /**
     * Takes the time and both order IDs as int and widens them into the long fields. code,
     * cInOutFlag, cType, iType, time, the bid and ask broker numbers and all totals keep their
     * initial values.
     */
    public StPushTradeTick(int nTickID, int nTimeUTC, float fPrice, int nShare, int sBrokerNo,
                                   int sOrderIDbid, int nVolumebid, int sOrderIDask, int nVolumeask) {
        this.nTickID = nTickID;
        this.nTimeUTC = nTimeUTC;
        this.fPrice = fPrice;
        this.nShare = nShare;
        this.sBrokerNo = sBrokerNo;
        this.sOrderIDbid = sOrderIDbid;
        this.nVolumebid = nVolumebid;
        this.sOrderIDask = sOrderIDask;
        this.nVolumeask = nVolumeask;
    }

    /**
     * Lists every field in declaration order except isShowBigBuy and isShowBigSell, which do not
     * appear in the text.
     */
    @Override
    public String toString() {
        return "StPushTradeTick{" +
                "code='" + code + '\'' +
                ", nTickID=" + nTickID +
                ", nTimeUTC=" + nTimeUTC +
                ", cInOutFlag=" + cInOutFlag +
                ", cType='" + cType + '\'' +
                ", iType=" + iType +
                ", fPrice=" + fPrice +
                ", nShare=" + nShare +
                ", sBrokerNo=" + sBrokerNo +
                ", sBrokerNobid=" + sBrokerNobid +
                ", sBrokerNoask=" + sBrokerNoask +
                ", sOrderIDbid=" + sOrderIDbid +
                ", nVolumebid=" + nVolumebid +
                ", sOrderIDask=" + sOrderIDask +
                ", nVolumeask=" + nVolumeask +
                ", isShowSellCombine=" + isShowSellCombine +
                ", isShowBuyCombine=" + isShowBuyCombine +
                ", buyLineType=" + buyLineType +
                ", sellLineType=" + sellLineType +
                ", buyTotalVolume=" + buyTotalVolume +
                ", sellTotalVolume=" + sellTotalVolume +
                ", time=" + time +
                ", buyTotalNum=" + buyTotalNum +
                ", sellTotalNum=" + sellTotalNum +
                '}';
    }

    /**
     * Leaves every field at its initializer value for callers that set fields one by one.
     */
    public StPushTradeTick() {
    }
}
