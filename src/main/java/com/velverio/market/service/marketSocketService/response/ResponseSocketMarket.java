/*
 * Holds one market-list response: a list of price rows and a list of offer rows, plus the type,
 * group code, security type, sort values and paging values sent with them. The two nested static
 * classes each describe one row as a plain mutable bean whose fields have default values.
 * GetMarketIndexUtil reads byGroupCode, bySecurityType, sortID and cSort from this object to pick
 * a numeric index, so those four fields decide which case it takes.
 */
package com.velverio.market.service.marketSocketService.response;

import java.util.List;

public class ResponseSocketMarket {


   /**
    * Both lists stay null until their setters run; the setters keep the given list reference, so
    * later changes to that list show through the getters.
    */
   List<ResponseMarketPriceData>  priceList;
   List<ResponseMarketOffer>      offerList;
   int byType;
   /**
    * GetMarketIndexUtil compares these two strings by exact text, in some branches accepting
    * either letter case, so their spelling matters; a null group code makes it throw once the
    * "custom" check fails.
    */
   String byGroupCode;
   String bySecurityType;
   /**
    * Both ints default to 0; GetMarketIndexUtil treats sortID 16 and 8, and cSort 0 and 1, as
    * separate cases.
    */
   int cSort;
   int sortID;
   /**
    * Stored exactly as set, with no check against the sizes of the two lists.
    */
   int pageCount;
   int pageFirst;

    public String getByGroupCode() {
        return byGroupCode;
    }

    public String getBySecurityType() {
        return bySecurityType;
    }

    public int getByType() {
        return byType;
    }

    public List<ResponseMarketOffer> getOfferList() {
        return offerList;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageFirst() {
        return pageFirst;
    }

    public List<ResponseMarketPriceData> getPriceList() {
        return priceList;
    }

    public int getSortID() {
        return sortID;
    }

    public int getcSort() {
        return cSort;
    }

    public void setByGroupCode(String byGroupCode) {
        this.byGroupCode = byGroupCode;
    }

    public void setBySecurityType(String bySecurityType) {
        this.bySecurityType = bySecurityType;
    }

    public void setByType(int byType) {
        this.byType = byType;
    }

    public void setOfferList(List<ResponseMarketOffer> offerList) {
        this.offerList = offerList;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageFirst(int pageFirst) {
        this.pageFirst = pageFirst;
    }

    public void setPriceList(List<ResponseMarketPriceData> priceList) {
        this.priceList = priceList;
    }

    public void setSortID(int sortID) {
        this.sortID = sortID;
    }

    public void setcSort(int cSort) {
        this.cSort = cSort;
    }
    /**
     * Static nested, so an offer row can be created without an outer ResponseSocketMarket; its
     * float fields default to 0.0f and nTickCount to 0 until set.
     */
    public static class ResponseMarketOffer{
        float fFin_NTA;
        float fFin_PE;
        float fLiangBi;
        float fZhangSu;
        float fFin_Capital;
        float fFin_HSL;
        float fFin_CashPS;
        float fFin_CashPSPer;
        int nTickCount;

        public float getfFin_Capital() {
            return fFin_Capital;
        }

        public float getfFin_CashPS() {
            return fFin_CashPS;
        }

        public float getfFin_CashPSPer() {
            return fFin_CashPSPer;
        }

        public float getfFin_HSL() {
            return fFin_HSL;
        }

        public float getfFin_NTA() {
            return fFin_NTA;
        }

        public float getfFin_PE() {
            return fFin_PE;
        }

        public float getfLiangBi() {
            return fLiangBi;
        }

        public float getfZhangSu() {
            return fZhangSu;
        }

        public int getnTickCount() {
            return nTickCount;
        }

        public void setfFin_Capital(float fFin_Capital) {
            this.fFin_Capital = fFin_Capital;
        }

        public void setfFin_NTA(float fFin_NTA) {
            this.fFin_NTA = fFin_NTA;
        }

        public void setfFin_PE(float fFin_PE) {
            this.fFin_PE = fFin_PE;
        }

        public void setfLiangBi(float fLiangBi) {
            this.fLiangBi = fLiangBi;
        }

        public void setfZhangSu(float fZhangSu) {
            this.fZhangSu = fZhangSu;
        }

        public void setfFin_HSL(float fFin_HSL) {
            this.fFin_HSL = fFin_HSL;
        }

        public void setfFin_CashPS(float fFin_CashPS) {
            this.fFin_CashPS = fFin_CashPS;
        }

        public void setfFin_CashPSPer(float fFin_CashPSPer) {
            this.fFin_CashPSPer = fFin_CashPSPer;
        }

        public void setnTickCount(int nTickCount) {
            this.nTickCount = nTickCount;
        }
    }
    /**
     * One price row per stock: the numeric fields default to 0 and stockCode to null, while
     * stockName starts as "--", so getStockName returns "--" rather than null when no name was
     * set.
     */
    public static class  ResponseMarketPriceData {
        /**
         * PrvMinute5_Price, NeiPan and WaiPan start with capitals, and their setters take
         * lower-case parameter names, so the assignments without this still reach the fields
         * because nothing shadows them.
         */
        float PrvMinute5_Price;
        int NeiPan;
        int WaiPan;
        /**
         * date and time are kept as ints and prices as floats; this class neither converts nor
         * checks them.
         */
        int date;
        float high;
        float low;
        float nominal;
        float open;
        float prvClose;
        float share;
        String stockCode;
        String stockName = "--";
        int time;
        float turnover;

        public int getDate() {
            return date;
        }

        public float getHigh() {
            return high;
        }

        public float getLow() {
            return low;
        }

        public int getNeiPan() {
            return NeiPan;
        }

        public float getNominal() {
            return nominal;
        }

        public float getOpen() {
            return open;
        }

        public float getPrvClose() {
            return prvClose;
        }

        public float getPrvMinute5_Price() {
            return PrvMinute5_Price;
        }

        public float getShare() {
            return share;
        }

        public String getStockCode() {
            return stockCode;
        }

        public String getStockName() {
            return stockName;
        }

        public int getTime() {
            return time;
        }

        public float getTurnover() {
            return turnover;
        }

        public int getWaiPan() {
            return WaiPan;
        }

        public void setDate(int date) {
            this.date = date;
        }

        public void setHigh(float high) {
            this.high = high;
        }

        public void setLow(float low) {
            this.low = low;
        }

        public void setNeiPan(int neiPan) {
            NeiPan = neiPan;
        }

        public void setNominal(float nominal) {
            this.nominal = nominal;
        }

        public void setOpen(float open) {
            this.open = open;
        }

        public void setPrvClose(float prvClose) {
            this.prvClose = prvClose;
        }

        public void setPrvMinute5_Price(float prvMinute5_Price) {
            PrvMinute5_Price = prvMinute5_Price;
        }

        public void setShare(float share) {
            this.share = share;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setTurnover(float turnover) {
            this.turnover = turnover;
        }

        public void setWaiPan(int waiPan) {
            WaiPan = waiPan;
        }
    }
}
