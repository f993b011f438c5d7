package com.evdevan.comm.service.reportService.stockdata;

public class StPushFullTickHKOrder {
    /**
     * These constants are Strings, but bitEvnt is an int. Compare against the number, not with
     * equals on the constant.
     */
    public static final String  ADD = "1";
    public static final String  MODIFY = "2";
    public static final String  DEL = "3";

    public String stockCode;
    public long nTimeUTC; // 毫秒单位
    public int  time; // 推送的毫秒单位秒时间
    /**
     * bitBidAskOrder, nLevel and orderType start at -1 instead of Java's 0 default, so an unset
     * value can be told apart from 0.
     */
    public int bitBidAskOrder = -1;
    public int bitBidAskLevel;
    public int  bitEvnt; //事件; 0-无, 1-添加(Add) 2-修改(Modify), 3-删除(Delete), 4-不处理(Non-proc)
    public int   cReserved;       //版本号,设置为0
    public int nSeqNum;
    public float fPrice;
    public long orderID;
    public int  brokerCode;
    public float nVolume; // 订单量，取值为0~1024
    public float   nVolumePre; // 订单量，取值为0~1024    (保留)

    public int   nLevel=-1; //报价档次

    public String type; //报价类型

    public  int orderType = -1;// 1 此为普通委托 ,值为4时为市价委托.
}
