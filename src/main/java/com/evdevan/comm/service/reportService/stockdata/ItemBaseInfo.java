/*
 * Lightweight stock identity that Android can pass between components as a Parcelable and that
 * clone can copy. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, because a Parcel is read back by position. hkdcny, bbiTime, spreadtype and isHKSPACStock
 * are never written, so they arrive as 0, 0, null and false. Code, name and type are never null
 * right after construction or unparcelling.
 */
package com.evdevan.comm.service.reportService.stockdata;

import android.os.Parcel;
import android.os.Parcelable;

//定义一个基础数据类，仅包括代码、名字、类型等基础信息
public class ItemBaseInfo implements Parcelable, Cloneable {
    public String m_itemcode = "";
    public String m_name = "";
    public String m_type = "";
    public int m_listingdate = 0;
    public float m_prevclose = 0;
    public float zdf = 0;
    public float m_chg = 0;
    public float m_zxj = 0;
    public int status = -1;//停牌状态
    public double premium_h;
    public int m_bbi = 0;
    public String m_pageComeFrom = "";//报价详情父页面
    public float hkdcny;//港币换算人民币
    public int isFutuAnpan;
    public String anpanTrueStockCode = "";//暗盘正股代码
    public String anpanFuTuStockCode = "";
    public long bbiTime = 0;//bbi保存时间
    public String optionZGCode = "";//正股代码
    public String spreadtype;//K线类型
    public boolean isHKSPACStock;//是否为港股的SPAC股票

    /**
     * Makes a shallow copy through Object.clone; since every field is a primitive or a String, the
     * copy shares no mutable state. Because the class implements Cloneable, Object.clone does not
     * throw here, though if it did the method would return null.
     */
    public ItemBaseInfo clone() {
        ItemBaseInfo base = null;
        try {
            base = (ItemBaseInfo) super.clone();

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return base;
    }

    public ItemBaseInfo(String code, String name, String type) {
        m_itemcode = (code == null ? "" : code);
        m_name = (name == null ? "" : name);
        m_type = (type == null ? "" : type);
    }

    public ItemBaseInfo(String code, String name, String type, float zdf) {
        m_itemcode = (code == null ? "" : code);
        m_name = (name == null ? "" : name);
        m_type = (type == null ? "" : type);
        this.zdf = zdf;
    }

    /**
     * Reads in exactly the order writeToParcel writes. The first three strings are mapped from
     * null to empty, while the later strings are kept as read and may be null.
     */
    public ItemBaseInfo(Parcel in) {
        String str = in.readString();
        m_itemcode = (str == null ? "" : str);
        str = in.readString();
        m_name = (str == null ? "" : str);
        str = in.readString();
        m_type = (str == null ? "" : str);
        m_listingdate = in.readInt();
        m_prevclose = in.readFloat();
        zdf = in.readFloat();
        m_chg = in.readFloat();
        m_zxj = in.readFloat();
        status = in.readInt();
        premium_h = in.readDouble();
        m_bbi = in.readInt();
        m_pageComeFrom = in.readString();
        isFutuAnpan = in.readInt();
        anpanTrueStockCode = in.readString();
        anpanFuTuStockCode = in.readString();
        optionZGCode = in.readString();

    }

    public ItemBaseInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(m_itemcode == null ? "" : m_itemcode);
        dest.writeString(m_name == null ? "" : m_name);
        dest.writeString(m_type == null ? "" : m_type);
        dest.writeInt(m_listingdate);
        dest.writeFloat(m_prevclose);
        dest.writeFloat(zdf);
        dest.writeFloat(m_chg);
        dest.writeFloat(m_zxj);
        dest.writeInt(status);
        dest.writeDouble(premium_h);
        dest.writeInt(m_bbi);
        dest.writeString(m_pageComeFrom);
        dest.writeInt(isFutuAnpan);
        dest.writeString(anpanTrueStockCode);
        dest.writeString(anpanFuTuStockCode);
        dest.writeString(optionZGCode);
    }

    /**
     * Required by the Parcelable contract; Android calls it to rebuild instances through the
     * Parcel constructor and to allocate typed arrays.
     */
    public static final Creator<ItemBaseInfo> CREATOR = new Creator<ItemBaseInfo>() {
        public ItemBaseInfo createFromParcel(Parcel source) {
            return new ItemBaseInfo(source);
        }

        @Override
        public ItemBaseInfo[] newArray(int size) {
            return new ItemBaseInfo[size];
        }
    };
}
