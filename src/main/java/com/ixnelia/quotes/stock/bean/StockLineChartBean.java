/*
 * Holds one chart point made of up to nine generic string slots, a date label, a real-time flag
 * and an optional string array, and can pass between Android components as a Parcelable. Each
 * convenience constructor fills only its leading slots and the date. Slots it skips keep their
 * empty-string defaults, and isReal stays true unless it is passed in. The value array stays null
 * except through the array constructor or unparceling. Writing and reading a parcel walk the same
 * twelve fields in the same order.
 */
package com.ixnelia.quotes.stock.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StockLineChartBean implements Parcelable {
    public String aa = "";

    public String bb = "";

    public String cc = "";

    public String dd = "";

    public String ee = "";

    public String ff = "";

    public String gg = "";

    public String hh = "";

    public String ii = "";

    /**
     * 下标日期
     **/
    public String date = "";

    /**
     * 是否是实时分时图
     **/
    public boolean isReal = true;

    /**
     * This field has no initializer, so unlike the string fields it is null until set.
     */
    public String[] value;

    /**
     * Reads fields in exactly the order writeToParcel writes them; StockOwnershipBean also relies
     * on this order and appends its own fields after it.
     */
    public StockLineChartBean(Parcel in){
        aa = in.readString();
        bb = in.readString();
        cc = in.readString();
        dd = in.readString();
        ee = in.readString();
        ff = in.readString();
        gg = in.readString();
        hh = in.readString();
        ii = in.readString();
        date = in.readString();
        // The flag travels as one byte: any nonzero value reads back as true, matching the 1 or 0
        // written below.
        isReal = in.readByte() != 0;
        value = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.aa);
        dest.writeString(this.bb);
        dest.writeString(this.cc);
        dest.writeString(this.dd);
        dest.writeString(this.ee);
        dest.writeString(this.ff);
        dest.writeString(this.gg);
        dest.writeString(this.hh);
        dest.writeString(this.ii);
        dest.writeString(this.date);
        dest.writeByte((byte) (isReal ? 1 : 0));
        dest.writeStringArray(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<StockLineChartBean> CREATOR = new Creator<StockLineChartBean>() {
        @Override
        public StockLineChartBean createFromParcel(Parcel in) {
            return new StockLineChartBean(in);
        }

        @Override
        public StockLineChartBean[] newArray(int size) {
            return new StockLineChartBean[size];
        }
    };

    public  StockLineChartBean(String aa,String bb,String cc,String dd,String date){
        this.aa = aa;
        this.bb = bb;
        this.cc = cc;
        this.dd = dd;
        this.date = date;
    }

    /**
     * Same as the five-string form but also sets isReal, for example false when the points do not
     * form a real-time time-share chart.
     */
    public  StockLineChartBean(String aa,String bb,String cc,String dd,String date,boolean isReal){
        this.aa = aa;
        this.bb = bb;
        this.cc = cc;
        this.dd = dd;
        this.date = date;
        this.isReal = isReal;
    }

    public  StockLineChartBean(String aa,String bb,String cc,String dd,String ee,String date){
        this.aa = aa;
        this.bb = bb;
        this.cc = cc;
        this.dd = dd;
        this.ee = ee;
        this.date = date;
    }

    public  StockLineChartBean(String aa,String bb,String cc,String dd,String ee,String ff,String gg,String date){
        this.aa = aa;
        this.bb = bb;
        this.cc = cc;
        this.dd = dd;
        this.ee = ee;
        this.ff = ff;
        this.gg = gg;
        this.date = date;
    }

    public  StockLineChartBean(String aa,String bb,String cc,String dd,String ee,String ff,String gg,String hh, String date){
        this.aa = aa;
        this.bb = bb;
        this.cc = cc;
        this.dd = dd;
        this.ee = ee;
        this.ff = ff;
        this.gg = gg;
        this.hh = hh;
        this.date = date;
    }

    public  StockLineChartBean(String aa,String bb,String cc,String dd,String ee,String ff,String date){
        this.aa = aa;
        this.bb = bb;
        this.cc = cc;
        this.dd = dd;
        this.ee = ee;
        this.ff = ff;
        this.date = date;
    }

    public StockLineChartBean(String aa, String bb,String cc,String dd,String date,String[] value){
        this.aa = aa;
        this.bb = bb;
        this.cc = cc;
        this.dd = dd;
        this.date = date;
        this.value = value;
    }


    public StockLineChartBean(){
    }
}
