/*
 * Holds a member's VIP data behind getters and setters, along with string constants for the member
 * kinds that memberType can be compared against.
 */
package com.evdevan.comm.bean;

/**
 * =======================================================
 * 描  述:促销Bean
 * =======================================================
 */
public class SimpleVipInfo {
    /**
     * These are constants only; nothing in this class checks memberType against them.
     */
    public static final String VIP_INTVIP = "intvip";//股票长牛vip
    public static final String VIP_DOMVIP = "domvip";//内地短牛vip
    public static final String VIP_MOBVIP = "mobvip";//内地长牛vip
    public static final String VIP_NULL = "";//无VIP

    /**
     * discountOrder : 1
     * memberType : intvip
     * memberName : 短牛VIP
     * quoUs001 : 1
     * expireTime : 2016-08-11 11:10:34
     */

    private int discountOrder;//4 盘口A1
    /**
     * Stored as given, so it may hold a value outside the constants above, or null when never set.
     */
    private String memberType;//intvip,//短牛VIP,mobvip 长牛vip
    private String memberLogo;
    private String memberName;//短牛VIP
    /**
     * Reads 0 when unset, which matches neither listed level.
     */
    private int quoUs001;//产品可用级别 1：LV1,2：LV2
    /**
     * Kept as date-time text; nothing here parses or compares it.
     */
    private String expireTime;//2016-08-11 11:10:34

    public int getDiscountOrder() {
        return discountOrder;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getMemberLogo() {
        return memberLogo;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getQuoUs001() {
        return quoUs001;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setDiscountOrder(int discountOrder) {
        this.discountOrder = discountOrder;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setMemberLogo(String memberLogo) {
        this.memberLogo = memberLogo;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setQuoUs001(int quoUs001) {
        this.quoUs001 = quoUs001;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }


}
