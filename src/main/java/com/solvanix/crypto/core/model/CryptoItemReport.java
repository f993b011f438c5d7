/*
 * Carries one crypto quote between screens as a Parcelable: its code, its name and a price that
 * may be null. writeToParcel and the Parcel constructor must read and write in the same order.
 * That order is two strings, then a presence byte, then the float only when the byte is 1. This
 * way a missing price comes back as null rather than 0.
 */
package com.solvanix.crypto.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The quote of one crypto symbol as the detail pages pass it on: code ("T" and the cached name),
 * name and latest price.
 */
public class CryptoItemReport implements Parcelable {

    public String stockCode;
    public String stockName;
    /**
     * The price is a boxed Float, so null can mean no price has been received yet.
     */
    public Float price;

    public CryptoItemReport() {
    }

    public CryptoItemReport(String stockCode, String stockName, Float price) {
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.price = price;
    }

    protected CryptoItemReport(Parcel in) {
        stockCode = in.readString();
        stockName = in.readString();
        // A byte of 0 gives null. Any other value reads the float that follows.
        price = in.readByte() == 0 ? null : in.readFloat();
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stockCode);
        dest.writeString(stockName);
        // A price of 12.5 is written as byte 1 followed by 12.5. A null price is written as byte 0
        // alone.
        dest.writeByte((byte) (price == null ? 0 : 1));
        if (price != null) {
            dest.writeFloat(price);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<CryptoItemReport> CREATOR = new Creator<CryptoItemReport>() {
        @Override
        public CryptoItemReport createFromParcel(Parcel in) {
            return new CryptoItemReport(in);
        }

        @Override
        public CryptoItemReport[] newArray(int size) {
            return new CryptoItemReport[size];
        }
    };
}
