/*
 * Extends the line-chart point with two extra strings and a change string for an
 * ownership-concentration view. It stays Parcelable by writing the parent's fields first and then
 * its own three.
 */
package com.ixnelia.quotes.stock.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * MARK:持股集中度
 **/
public class StockOwnershipBean extends StockLineChartBean implements Parcelable {
    public String d10;
    public String d20;
    public String zdf;

    public StockOwnershipBean(Parcel in) {
        super(in);
        d10 = in.readString();
        d20 = in.readString();
        zdf = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.d10);
        dest.writeString(this.d20);
        dest.writeString(this.zdf);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declared again here so unparceling through this class yields a StockOwnershipBean with its
     * extra fields, not a plain parent instance.
     */
    public static final Creator<StockOwnershipBean> CREATOR = new Creator<StockOwnershipBean>() {
        @Override
        public StockOwnershipBean createFromParcel(Parcel in) {
            return new StockOwnershipBean(in);
        }

        @Override
        public StockOwnershipBean[] newArray(int size) {
            return new StockOwnershipBean[size];
        }
    };

    /**
     * Implicitly calls the parent's no-argument constructor, so inherited slots stay empty
     * strings, isReal stays true and value stays null.
     */
    public StockOwnershipBean(String d10, String d20, String zdf) {
        this.d10 = d10;
        this.d20 = d20;
        this.zdf = zdf;
    }

    public StockOwnershipBean() {

    }
}
