/*
 * Pairs a market code with its display name as an Android Parcelable so tabs can travel through a
 * Parcel, and gives tabs value equality over both fields.
 */
package com.velverio.market.module.quotes.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class MarketTab implements Parcelable {
    public String marketCode;
    public String marketName;

    public MarketTab(String marketCode, String marketName) {
        this.marketCode = marketCode;
        this.marketName = marketName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(marketCode);
        dest.writeString(marketName);
    }

    public MarketTab(Parcel parcel) {
        marketCode = parcel.readString();
        marketName = parcel.readString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MarketTab tab = (MarketTab) obj;
        // Objects.equals treats two nulls as equal, so tabs with null fields still compare by
        // value, matching Objects.hash below.
        return Objects.equals(marketCode, tab.marketCode) && Objects.equals(marketName, tab.marketName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(marketCode, marketName);
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild tabs from a Parcel.
     */
    public final static Parcelable.Creator<MarketTab> CREATOR = new Parcelable.Creator<MarketTab>() {

        @Override
        public MarketTab createFromParcel(Parcel in) {
            return new MarketTab(in);
        }

        @Override
        public MarketTab[] newArray(int size) {
            return new MarketTab[size];
        }
    };
}
