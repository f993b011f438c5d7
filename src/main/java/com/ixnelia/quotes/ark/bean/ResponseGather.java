/*
 * Response holding a list of quote rows under the key DataArr; the rows can be sorted by a column
 * the user picks. The ordering is not stored in the rows: every compareTo call reads
 * ARKGatherListActivity.sortColumn and sortDirection, static fields shared by all rows. Both must
 * be set before a sort starts and left alone until it ends. Otherwise the comparisons within one
 * sort disagree, and a TimSort-based sort such as Collections.sort may throw
 * IllegalArgumentException.
 */
package com.ixnelia.quotes.ark.bean;

import com.evdevan.comm.http.BaseResponseBean;
import com.evdevan.comm.utils.StringHelper;
import com.ixnelia.quotes.ark.activity.ARKGatherListActivity;

import java.util.List;

public class ResponseGather extends BaseResponseBean {
    /**
     * Public and capitalised to match the response key. Nothing here initialises it, so it stays
     * null until filled.
     */
    public List<DataArrBean> DataArr;

    /**
     * One quote row. compareTo only ever returns -1, 0 or 1, and rows that tie on the chosen
     * column keep their incoming order under a stable sort such as Collections.sort.
     */
    public static class DataArrBean  implements Comparable<DataArrBean>{


        /**
         * Averagevolume :
         * Buy1 : 14.050
         * Buy1Lots :
         * CalledShares :
         * Change : -0.700
         * Close : 14.050
         * CurrencyCode : USD
         * DailyLoss : 0.0000
         * DayRange :
         * DividendsdailyCash :
         * DividendsdailyPercent :
         * DividendsyearlyCash :
         * DividendsyearlyPercent :
         * Earningsdate :
         * Eps :
         * Exchange : ARCAEX
         * High :
         * Low :
         * ISIN :
         * Last :
         * LotSize : 1.0000
         * Market : US
         * Marketvalue :
         * Name : TAURON Polska Energia
         * Now : 1.803
         * Open :
         * Pe :
         * Percent : 0.000
         * Position : 19
         * Positionvalue : 4691.9600
         * Predict :
         * Price :
         * PrivateNominalValue :
         * Sell1 : 14.150
         * Sell1Lots :
         * Sell1Spreadpct : 0.68
         * Numofshares : 92.00
         * Todayprofit: 4.5
         * Todaypranpct: 1.2
         * Code : TPE
         */

        public String Buy1;
        public String Close;
        public String CurrencyCode;
        public String LotSize;
        public String Market;
        public String Name;
        public String Now;
        public int position=0;
        public String Price;
        public String Sell1;
        public String Code;

        public String ItemType;
        /**
         * Primitive float, so it is 0 rather than null when never set. It is the only sort column
         * held as a number instead of a string.
         */
        public float zdf;
        /**
         * closingPrice itself is not a sort column; only the four closingPrice fields with
         * suffixes are.
         */
        public String closingPrice;//收盘价
        public String closingPriceFive;//收盘价5日平均价
        public String closingPriceTen;//收盘价10日平均价
        public String closingPriceTwenty;//收盘价20日平均价
        public String closingPriceSixty;//收盘价60日平均价

        /**
         * Returns a value whose sign orders this row against o. The column comes from the static
         * sortColumn: 1 compares zdf, 2 closingPriceFive, 3 closingPriceTen, 4 closingPriceTwenty
         * and 5 closingPriceSixty.
         */
        private double getCompareValue(DataArrBean o) {
            int sortColumn = ARKGatherListActivity.sortColumn;
            switch (sortColumn) {
                case 1:

                    // Both sides become strings by concatenation before StringHelper.subDouble. A
                    // float prints in Java's own format, so 2.5f gives "2.5" but 0.0001f gives
                    // "1.0E-4".
                    return StringHelper.subDouble(""+zdf,""+o.getZdf());
                case 2:
                    // A null string field concatenates to the text "null", and that text is what
                    // reaches StringHelper.subDouble for a row lacking that value.
                    return StringHelper.subDouble(""+closingPriceFive,""+o.getClosingPriceFive());
                case 3:
                    return StringHelper.subDouble(""+closingPriceTen,""+o.getClosingPriceTen());
                case 4:
                    return StringHelper.subDouble(""+closingPriceTwenty,""+o.getClosingPriceTwenty());
                case 5:
                    return StringHelper.subDouble(""+closingPriceSixty,""+o.getClosingPriceSixty());
            }

            // Reached for any sortColumn outside 1 to 5, including 0, which makes every pair
            // compare equal.
            return 0;
        }

        /**
         * Reduces the double to its sign instead of casting it, because a cast would turn a gap
         * such as 0.4 into 0 and call the rows equal. NaN fails both tests and also yields 0. With
         * compareValue 0.4, a is 1; the method returns 1 when sortDirection is 1 and -1 for any
         * other value, which reverses the order.
         */
        @Override
        public int compareTo(DataArrBean o) {
            double compareValue = getCompareValue(o);
            int a = 0;
            if (compareValue > 0) {
                a = 1;
            } else if (compareValue < 0) {
                a = -1;
            } else {
                a = 0;
            }
            return ARKGatherListActivity.sortDirection == 1 ? a : -a;
        }

        public float getZdf() {
            return zdf;
        }

        public void setZdf(float zdf) {
            this.zdf = zdf;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getBuy1() {
            return Buy1;
        }

        public String getClose() {
            return Close;
        }

        public String getCurrencyCode() {
            return CurrencyCode;
        }

        public String getLotSize() {
            return LotSize;
        }

        public String getMarket() {
            return Market;
        }

        public String getName() {
            return Name;
        }

        public String getNow() {
            return Now;
        }

        public String getPrice() {
            return Price;
        }

        public String getSell1() {
            return Sell1;
        }

        public String getCode() {
            return Code;
        }

        public void setBuy1(String Buy1) {
            this.Buy1 = Buy1;
        }

        public void setClose(String Close) {
            this.Close = Close;
        }

        public void setCurrencyCode(String CurrencyCode) {
            this.CurrencyCode = CurrencyCode;
        }

        public void setLotSize(String LotSize) {
            this.LotSize = LotSize;
        }

        public void setMarket(String Market) {
            this.Market = Market;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setNow(String Now) {
            this.Now = Now;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public void setSell1(String Sell1) {
            this.Sell1 = Sell1;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getItemType() {
            return ItemType;
        }

        public void setItemType(String itemType) {
            ItemType = itemType;
        }


        public String getClosingPrice() {
            return closingPrice;
        }

        public void setClosingPrice(String closingPrice) {
            this.closingPrice = closingPrice;
        }

        public String getClosingPriceFive() {
            return closingPriceFive;
        }

        public void setClosingPriceFive(String closingPriceFive) {
            this.closingPriceFive = closingPriceFive;
        }

        public String getClosingPriceTen() {
            return closingPriceTen;
        }

        public void setClosingPriceTen(String closingPriceTen) {
            this.closingPriceTen = closingPriceTen;
        }

        public String getClosingPriceTwenty() {
            return closingPriceTwenty;
        }

        public void setClosingPriceTwenty(String closingPriceTwenty) {
            this.closingPriceTwenty = closingPriceTwenty;
        }

        public String getClosingPriceSixty() {
            return closingPriceSixty;
        }

        public void setClosingPriceSixty(String closingPriceSixty) {
            this.closingPriceSixty = closingPriceSixty;
        }
    }
}
